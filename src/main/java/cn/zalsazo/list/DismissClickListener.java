package cn.zalsazo.list;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final CartoonInf h;

	DismissClickListener(CartoonInf inf) {
		this.h = inf;
	}

	/**
	 * Takes no action when the button is clicked.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
