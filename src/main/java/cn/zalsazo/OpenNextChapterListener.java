/*
 * Accepts PlayerHandler's next-chapter prompt. Because the context passed to open is the player
 * itself, open also finishes the current player once the new one starts.
 */
package cn.zalsazo;

import android.content.DialogInterface;

/**
 * Confirming switches the player to the cached path and shows its page 0.
 */
final class OpenNextChapterListener implements DialogInterface.OnClickListener {
    final PlayerHandler owner;
    final String url;
    OpenNextChapterListener(PlayerHandler owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public final void onClick(DialogInterface dialog, int which) {
        RmfPlayerActivity.open(owner.activity, url);
    }
}
