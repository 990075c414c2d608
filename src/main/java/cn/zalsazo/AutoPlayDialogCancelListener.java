/*
 * Handles a back-key cancel of the auto-play delay dialog by clearing the dialogShowing flag that
 * was set before the dialog opened.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class AutoPlayDialogCancelListener implements DialogInterface.OnCancelListener {
    final RmfPlayerActivity activity;
    AutoPlayDialogCancelListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * A back-key cancel must also clear dialogShowing, or auto-play stays blocked.
     */
    public final void onCancel(DialogInterface dialog) {
        activity.dialogShowing = false;
    }
}
