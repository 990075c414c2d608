/*
 * Handles changes to the left-hand checkbox. It records an analytics event through MobclickAgent
 * with an on or off label, then saves the state under "use_left_hand", which MenuPopup reads back
 * each time it is shown.
 */
package cn.zalsazo.menu;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;

final class LeftHandListener implements CompoundButton.OnCheckedChangeListener {
	final MenuPopup popup;

	LeftHandListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			MobclickAgent.onEvent(popup.activity, "left_hand", "菜单中开启");
		} else {
			MobclickAgent.onEvent(popup.activity, "left_hand", "菜单中关闭");
		}

		PreferenceManager.getDefaultSharedPreferences(popup.activity).edit()
				.putBoolean("use_left_hand", isChecked).commit();
	}
}
