package cn.zalsazo.list;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zalsazo.setting.Setting;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
	final CartoonInf h;

	OpenSettingsListener(CartoonInf inf) {
		this.h = inf;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Explicit intent for Setting, started from the view's context.
		Intent intent = new Intent();
		intent.setClass(this.h.getContext(), Setting.class);
		h.getContext().startActivity(intent);
	}
}
