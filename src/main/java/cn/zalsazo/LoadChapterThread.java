/*
 * Looks up the item after the given file in CartoonCache, off the UI thread. If there is one, it
 * hands the item to the activity's handler as message 5, where PlayerHandler asks the user or
 * opens the next chapter.
 */
package cn.zalsazo;

import android.os.Message;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.download.BaseItem;

final class LoadChapterThread extends Thread {

    final RmfPlayerActivity activity;
    final String fileId;
    LoadChapterThread(RmfPlayerActivity activity, String fileId) {
        this.activity = activity;
        this.fileId = fileId;
    }

    public final void run() {
        CartoonCache cartoonCache = CartoonCache.getInstance();
        BaseItem baseItem = cartoonCache.getNextItem(fileId);
        if (baseItem != null) {
            // The page view's width and height go to the handler as the screen size.
            baseItem.screenWidth = activity.pageView.getWidth();
            baseItem.screenHeight = activity.pageView.getHeight();
            // The item is flagged to play once done. When the cache has no next item, nothing is
            // sent at all.
            baseItem.playWhenDone = true;
            Message msg = activity.handler.obtainMessage(5, baseItem);
            activity.handler.sendMessage(msg);
        }
    }
}
