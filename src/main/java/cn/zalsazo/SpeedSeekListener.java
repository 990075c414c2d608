/*
 * Tracks the speed slider. Each change stores the progress on the activity and shows the matching
 * speed factor as a whole percent in the label. Touch start and stop do nothing.
 */
package cn.zalsazo;

import android.widget.SeekBar;
import android.widget.TextView;

final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    final RmfPlayerActivity activity;
    final TextView label;

    SpeedSeekListener(RmfPlayerActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.speedProgress = progress;
        // The factor is scaled by 100 and truncated toward zero, so a factor of 1.25 shows as
        // "125%".
        String s = String.valueOf((int) (RmfPlayerActivity.speedFactor(activity.speedProgress) * 100.0f)) + "%";
        label.setText(s);
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
