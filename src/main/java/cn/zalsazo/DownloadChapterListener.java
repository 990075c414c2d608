/*
 * Handles the download button of openChapter's dialog. It reads the quality radio group only at
 * click time, so the last selection counts, and it queues the chapter as a visible download
 * through applyMode.
 */
package cn.zalsazo;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.adapter.download.BaseItem;

final class DownloadChapterListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    final RadioGroup group;
    final BaseItem item;
    DownloadChapterListener(RmfPlayerActivity activity, RadioGroup group, BaseItem item) {
        this.activity = activity;
        this.group = group;
        this.item = item;
    }

    /**
     * Passes false first. The checked mode1 button means all, and any other selection means not
     * all.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // The mode1 choice arrives in applyMode as isHigh and becomes item.highQuality.
        boolean isAll = (group.getCheckedRadioButtonId() == R.id.mode1);
        activity.applyMode(false, isAll, item);
    }
}
