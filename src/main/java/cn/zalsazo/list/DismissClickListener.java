/*
 * Dialog button handler whose onClick body is empty, so the button runs no code itself.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final CartoonInf owner;

	DismissClickListener(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
