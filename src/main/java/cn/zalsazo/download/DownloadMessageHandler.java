/*
 * Handles addTask's messages on the handler's thread. Each BaseItem is copied into a new
 * DownloadItem, which is registered with the manager and saved. The worker is then started if it
 * is not already running.
 */
package cn.zalsazo.download;

import android.os.Handler;
import android.os.Message;

import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.adapter.download.DownloadItem;

final class DownloadMessageHandler extends Handler {
    final DownloadManager manager;

    DownloadMessageHandler(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseItem baseItem = (BaseItem) message.obj;
        DownloadItem item = new DownloadItem();
        item.setFileId(baseItem.fileId);
        item.setCartoonName(baseItem.cartoonName);
        item.setPartIndex(baseItem.title);
        item.setSubTitle(baseItem.subtitle);
        item.setHighQuality(baseItem.highQuality);
        item.setScreenWidth(baseItem.screenWidth);
        item.setScreenHeight(baseItem.screenHeight);
        item.setTemporary(baseItem.hidden);
        item.setPlayWhenDone(baseItem.playWhenDone);
        // Hidden items replace currentTask and stay out of the lists and the map. Other items are
        // keyed by file id.
        if (!baseItem.hidden) {
            this.manager.pendingTasks.add(item);
            this.manager.taskMap.put(baseItem.fileId, item);
            if (this.manager.listener != null)
                this.manager.listener.onUpdate();
        } else
            this.manager.currentTask = item;
        // The record is saved for hidden items too, although they are kept only as currentTask.
        item.saveRecord();
        // Comes after registration, so a newly started worker sees the item in its loop condition.
        this.manager.startWorker();
    }
}
