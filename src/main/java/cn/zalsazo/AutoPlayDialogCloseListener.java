/*
 * Handles the auto-play delay dialog's cancel button. It pairs with AutoPlayDialogCancelListener
 * so that both ways out of the dialog end dialogShowing.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class AutoPlayDialogCloseListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    AutoPlayDialogCloseListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears dialogShowing so a waiting auto-play loop can resume.
     */
    public final void onClick(DialogInterface dialog, int which) {
        activity.dialogShowing = false;
    }
}
