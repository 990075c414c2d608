/*
 * Confirm-button handler: hands the dialog's current directory to its selection listener, if one
 * is set.
 */
package cn.zalsazo.common;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final FileBrowserDialog owner;

	ConfirmClickListener(FileBrowserDialog owner_) {
		owner = owner_;
	}

	@Override
	public final void onClick(View v) {
		if (owner.listener != null)
			owner.listener.onFileSelected(owner.currentPath);
	}
}
