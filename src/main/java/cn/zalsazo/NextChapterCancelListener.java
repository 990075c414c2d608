/*
 * Declines PlayerHandler's next-chapter prompt, as the counterpart of OpenNextChapterListener.
 */
package cn.zalsazo;

import android.content.DialogInterface;

/**
 * Cancel does nothing beyond the dialog's default dismissal.
 */
final class NextChapterCancelListener implements DialogInterface.OnClickListener {
    final PlayerHandler owner;

    NextChapterCancelListener(PlayerHandler owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
