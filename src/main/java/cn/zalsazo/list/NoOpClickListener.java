package cn.zalsazo.list;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	final Bookshelf h;

	NoOpClickListener(Bookshelf bookshelf) {
		this.h = bookshelf;
	}

	/**
	 * Takes no action when the button is clicked.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
