/*
 * Applies the speed chosen in the dialog. It copies the slider value into speedIndex, stores it in
 * PrefStore, resets two drawing flags and redraws the page.
 */
package cn.zalsazo;

import android.content.DialogInterface;

import cn.zalsazo.common.PrefStore;

final class SpeedConfirmListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    SpeedConfirmListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // speedProgress holds the last slider value, which SpeedSeekListener sets as the slider
        // moves.
        activity.speedIndex = activity.speedProgress;
        PrefStore store = PrefStore.getInstance();
        store.put("cn.zalsazo.player.speedIndex1",
                Integer.valueOf(activity.speedIndex));
        // pageScaled and loadState are reset before redrawPage is called.
        activity.pageScaled = false;
        activity.loadState = 1;
        activity.redrawPage();
    }
}
