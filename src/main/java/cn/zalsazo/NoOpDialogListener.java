/*
 * Dialog button listener whose click does nothing. An AlertDialog still dismisses itself after a
 * button click.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    NoOpDialogListener(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
