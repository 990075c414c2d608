/*
 * Dialog button listener that holds a Setting; its onClick body is empty, so pressing a button
 * runs no code here.
 */
package cn.zalsazo.setting;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	private final Setting setting;

	DialogDismissListener(Setting settinginstance) {
		this.setting = settinginstance;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
	}

}
