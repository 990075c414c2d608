/*
 * Records the analytics event "left_hand" each time the left-hand preference is toggled, using one
 * label for on and another for off.
 */
package cn.zalsazo.setting;

import android.preference.Preference;

import com.umeng.analytics.MobclickAgent;

final class LeftHandChangeListener implements
		Preference.OnPreferenceChangeListener {
	private final Setting setting;

	LeftHandChangeListener(Setting settinginstance) {
		this.setting = settinginstance;
	}

	@Override
	public final boolean onPreferenceChange(final Preference preference,
			final Object newValue) {
		// Expects a boolean preference; any other value type throws ClassCastException here.
		boolean flag = (Boolean) newValue;
		if (flag) {
			MobclickAgent.onEvent(setting, "left_hand", "设置中开启");
		} else {
			MobclickAgent.onEvent(setting, "left_hand", "设置中关闭");
		}
		// Returning true lets the preference store the new value.
		return true;
	}
}
