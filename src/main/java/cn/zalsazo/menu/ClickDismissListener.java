/*
 * Dismisses the given MenuPopup whenever the view this listener is attached to is clicked.
 */
package cn.zalsazo.menu;

import android.view.View;

final class ClickDismissListener implements View.OnClickListener {
	final MenuPopup popup;

	ClickDismissListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
