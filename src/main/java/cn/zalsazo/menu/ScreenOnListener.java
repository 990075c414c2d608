/*
 * Saves the screen-on checkbox state in PrefStore under the same key MenuPopup reads when
 * constructed, then reports it to the popup's MenuListener if one is set.
 */
package cn.zalsazo.menu;

import android.widget.CompoundButton;

import cn.zalsazo.common.PrefStore;

final class ScreenOnListener implements CompoundButton.OnCheckedChangeListener {
	final MenuPopup popup;

	ScreenOnListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PrefStore.getInstance().put("cn.zalsazo.rmfplayer.screenalwayson", Boolean.valueOf(isChecked));
		if (popup.listener != null) {
			popup.listener.onScreenOnChanged(isChecked);
		}
	}

}
