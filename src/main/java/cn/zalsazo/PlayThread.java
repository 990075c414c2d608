/*
 * Draws the given page off the UI thread. If drawing throws an IOException, it shows a draw-error
 * message and finishes the activity.
 */
package cn.zalsazo;

import java.io.IOException;

final class PlayThread extends Thread {
    final RmfPlayerActivity activity;
    final int index;
    PlayThread(RmfPlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public final void run() {
        try {
            activity.drawPage(index);
        } catch (IOException ex) {
            activity.showMessage(activity.getString(R.string.drawError));
            activity.finish();
        }
    }
}
