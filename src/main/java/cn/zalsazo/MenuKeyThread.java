/*
 * Sends a synthetic menu key press and release. This runs on its own thread because
 * Instrumentation's sync key methods may not be called from the main thread.
 */
package cn.zalsazo;

import android.app.Instrumentation;
import android.view.KeyEvent;

/**
 * Force the menu key action.
 */
final class MenuKeyThread extends Thread {
    final RmfPlayerActivity activity;
    MenuKeyThread(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_MENU);
    }
}
