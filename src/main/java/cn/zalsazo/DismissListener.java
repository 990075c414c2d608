/*
 * Positive-button handler for the update dialog; onClick does nothing, so a tap only closes the
 * dialog.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	final UpdateDialogHandler owner;
	
	DismissListener(final UpdateDialogHandler handler) {
		this.owner = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}
}
