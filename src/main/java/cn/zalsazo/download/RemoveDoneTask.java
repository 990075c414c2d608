/*
 * Removes a deleted done item from the done list and taskMap on the main thread, so its file id
 * can be queued again. It then wakes the worker waiting in processTasks.
 */
package cn.zalsazo.download;

import cn.zalsazo.adapter.download.DownloadItem;

final class RemoveDoneTask implements Runnable {
    final DownloadManager manager;
    final DownloadItem task;

    RemoveDoneTask(DownloadManager manager, DownloadItem task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (DownloadManager.lock) {
            String fileId = this.task.getFileId();
            this.manager.taskMap.remove(fileId);
            this.manager.doneTasks.remove(this.task);
            if (this.manager.listener != null)
                this.manager.listener.onUpdate();
            DownloadManager.lock.notify();
        }
    }
}
