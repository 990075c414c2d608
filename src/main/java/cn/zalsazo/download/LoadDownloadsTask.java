/*
 * Restores saved downloads on the main thread. Each row of download_list becomes a DownloadItem in
 * the pending list and taskMap, and the listener is refreshed. The worker starts only if at least
 * one row was read.
 */
package cn.zalsazo.download;

import android.database.Cursor;

import cn.zalsazo.adapter.download.DownloadItem;
import cn.zalsazo.cache.DbHelper;

final class LoadDownloadsTask implements Runnable {
    final DownloadManager manager;

    LoadDownloadsTask(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        boolean found = false;
        Cursor cursor = DbHelper.getInstance().getWritableDatabase()
                .rawQuery("select * from download_list", null);
        try {
            while (cursor.moveToNext()) {
                found = true;
                DownloadItem item = new DownloadItem(cursor);
                this.manager.pendingTasks.add(item);
                this.manager.taskMap.put(item.getFileId(), item);
            }

            if (this.manager.listener != null) {
                this.manager.listener.onUpdate();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (found) {
            this.manager.startWorker();
        }
    }
}
