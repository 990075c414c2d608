/*
 * Posts message 0 with the page index to the activity's handler from a separate thread.
 * PlayerHandler handles message 0 by calling showPage on the handler's thread.
 */
package cn.zalsazo;

import android.os.Message;

/** Sends the page index to the activity's handler. */
final class SendMessageThread extends Thread {

    final RmfPlayerActivity activity;
    final int index;

    SendMessageThread(RmfPlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public final void run() {
        Message msg = activity.handler.obtainMessage(
            0,
            Integer.valueOf(index));
        activity.handler.sendMessage(msg);
    }
}
