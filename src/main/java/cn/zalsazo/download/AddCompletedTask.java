/*
 * Runs on the main thread for a pending download that the worker found in state 7, then wakes the
 * worker waiting on DownloadManager.lock. A non-temporary item is imported into CartoonCache and
 * moved to the done list, and a completion toast is posted. A temporary item is only removed from
 * the pending list.
 */
package cn.zalsazo.download;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.R;
import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.download.DownloadItem;
import cn.zalsazo.list.CartoonInf;

final class AddCompletedTask implements Runnable {
    final DownloadManager manager;
    final DownloadItem task;

    AddCompletedTask(DownloadManager manager, DownloadItem task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the lock means the worker's wait cannot return until every list change here is
        // finished.
        synchronized (DownloadManager.lock) {
            if (!this.task.isTemporary()) {
                CartoonCache.getInstance().importFile(this.task.getFilePath(), true);
                CartoonCache.getInstance().requestRefresh();
                this.manager.doneTasks.add(this.task);
                DownloadManager.mainHandler.post(new ShowStatusToastTask(this.manager, this.task
                        .toString() + CrashApplication.getCurrent().getString(R.string.DownloadComplate)));
            }
            // The entry stays in taskMap, so adding the same file id again returns 1.
            this.manager.pendingTasks.remove(this.task);
            if (this.manager.listener != null)
                this.manager.listener.onUpdate();
            if (CartoonInf.getSharedAdapter() != null)
                CartoonInf.getSharedAdapter().notifyDataSetChanged();
            // Wake the worker waiting in processTasks
            DownloadManager.lock.notify();
        }
    }
}
