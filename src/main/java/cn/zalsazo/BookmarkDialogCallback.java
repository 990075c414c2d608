/*
 * Bookmark callback that dismisses the dialog it was given as soon as the bookmark code reports
 * that a bookmark is about to be opened.
 */
package cn.zalsazo;

import android.app.AlertDialog;

import cn.zalsazo.bookMark.BookMarkCallback;

final class BookmarkDialogCallback implements BookMarkCallback {
    final RmfPlayerActivity activity;
    final AlertDialog dialog;
    BookmarkDialogCallback(RmfPlayerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onBeforeOpen() {
        dialog.dismiss();
    }
}
