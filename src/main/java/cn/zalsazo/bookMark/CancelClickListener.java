/*
 * Handler for the Cancel button. It does nothing, and AlertDialog dismisses itself after the
 * click.
 */
package cn.zalsazo.bookMark;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	private final BookMarkList owner;

	CancelClickListener(BookMarkList owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
