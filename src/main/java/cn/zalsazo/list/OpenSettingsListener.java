/*
 * Dialog button handler that starts the Setting activity with an explicit intent built from the
 * detail view's context; the dialog and button index are ignored.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zalsazo.setting.Setting;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
	final CartoonInf owner;

	OpenSettingsListener(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(this.owner.getContext(), Setting.class);
		owner.getContext().startActivity(intent);
	}
}
