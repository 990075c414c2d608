/*
 * Mirrors the auto-play delay slider. Every change stores the raw position in the activity's
 * delayProgress and shows it as seconds in the dialog's label, formatted with R.string.textFormat.
 */
package cn.zalsazo;

import android.widget.SeekBar;
import android.widget.TextView;

final class DelaySeekListener implements SeekBar.OnSeekBarChangeListener {
    final RmfPlayerActivity activity;
    final TextView label;

    DelaySeekListener(RmfPlayerActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored on every move, so closing the dialog any way keeps the last position.
        activity.delayProgress = progress;
        String format = activity.getString(R.string.textFormat);
        // Shows the delay in seconds as (progress + 10) / 10. For example, progress 5 gives 1.5,
        // matching 1500 ms in AutoPlayDialogListener.
        String s = String.format(format, (activity.delayProgress + 10.0f) / 10.0f);
        label.setText(s);
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
