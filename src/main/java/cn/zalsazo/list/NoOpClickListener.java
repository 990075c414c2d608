/*
 * Dialog button handler whose onClick body is empty, so the button runs no code itself.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	final Bookshelf owner;

	NoOpClickListener(Bookshelf bookshelf) {
		this.owner = bookshelf;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
