package cn.zalsazo;

import android.content.DialogInterface;

final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final RmfPlayerActivity activity;
    NoOpDialogListener2(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Button listener with no action. The dialog still closes on click.
     */
    public final void onClick(DialogInterface dialog, int which) {
    }
}
