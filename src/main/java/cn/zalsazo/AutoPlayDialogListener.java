/*
 * Handles the auto-play dialog's button. It first clears the activity's dialogShowing flag, which
 * PlayLoopThread waits on. If auto-play is running it stops it, and ends a pause as well.
 * Otherwise it turns the slider value into a delay, stores it in PrefStore and starts auto-play.
 */
package cn.zalsazo;

import android.content.DialogInterface;

import cn.zalsazo.common.PrefStore;

final class AutoPlayDialogListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    AutoPlayDialogListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.dialogShowing = false;
        if (activity.autoPlaying) {
            activity.autoPlaying = false;

            if (activity.autoPlayPaused)
            {
                activity.autoPlayPaused = false;
                activity.onAutoPlayStopped();

            }
        } else {
            // The slider value is offset by 10 and scaled to milliseconds, so progress 0 gives
            // 1000 ms and progress 5 gives 1500 ms.
            activity.autoPlayDelay = (activity.delayProgress + 10) * 100;
            PrefStore store = PrefStore.getInstance();
            store.put("cn.zalsazo.autoplay.delay", Integer.valueOf(activity.autoPlayDelay));
            activity.startAutoPlay();
        }
    }
}
