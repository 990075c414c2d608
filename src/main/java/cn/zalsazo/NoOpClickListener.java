package cn.zalsazo;

import android.content.DialogInterface;

/**
 * Do nothing when a button be clicked. In fact this listener just closes the dialog and do nothing.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    NoOpClickListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Intentionally empty. The dialog still closes after the click.
     */
    public final void onClick(DialogInterface dialog, int which) {
    }
}
