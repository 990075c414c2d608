/*
 * Removes a pending item in state 6 from the pending list and taskMap on the main thread,
 * refreshes the listener, and then wakes the worker waiting on DownloadManager.lock.
 */
package cn.zalsazo.download;

import cn.zalsazo.adapter.download.DownloadItem;

final class RemovePendingTask implements Runnable {
    final DownloadManager manager;
    final DownloadItem task;

    RemovePendingTask(DownloadManager manager, DownloadItem task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (DownloadManager.lock) {
            String fileId = this.task.getFileId();
            this.manager.taskMap.remove(fileId);
            this.manager.pendingTasks.remove(this.task);
            if (this.manager.listener != null)
                this.manager.listener.onUpdate();
            // Runs inside the synchronized block, because Object.notify requires the monitor to be
            // held.
            DownloadManager.lock.notify();
        }
    }
}
