/*
 * Passes a worker's update request to the manager's listener on the main thread, if one is set.
 */
package cn.zalsazo.download;

final class NotifyListenerTask implements Runnable {
    final DownloadManager manager;

    NotifyListenerTask(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (this.manager.listener != null)
            this.manager.listener.onUpdate();
    }
}
