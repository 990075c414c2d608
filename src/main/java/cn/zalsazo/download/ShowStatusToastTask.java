/*
 * Shows a long toast with the given text on the main thread. The manager's shared toast is created
 * once, and later calls only replace its text, so successive messages reuse one toast.
 */
package cn.zalsazo.download;

import android.widget.Toast;

import cn.zalsazo.CrashApplication;

final class ShowStatusToastTask implements Runnable {
    final DownloadManager manager;
    final String text;

    ShowStatusToastTask(DownloadManager manager, String text) {
        this.manager = manager;
        this.text = text;
    }

    @Override
    public final void run() {
        if (this.manager.toast == null)
            this.manager.toast = Toast.makeText(CrashApplication.getCurrent(), this.text,
                    Toast.LENGTH_LONG);
        else
            this.manager.toast.setText(this.text);
        this.manager.toast.show();
    }
}
