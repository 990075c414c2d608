/*
 * Saves a chosen storage path in PrefStore under "cn.zalsazo.storevolumepath" and shows it as
 * storagePref's summary; returning true lets the preference keep the value too.
 */
package cn.zalsazo.setting;

import android.preference.Preference;

import cn.zalsazo.common.PrefStore;

final class VolumePathChangeListener implements
		Preference.OnPreferenceChangeListener {
	private final Setting setting;

	VolumePathChangeListener(Setting settinginstance) {
		this.setting = settinginstance;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {

		PrefStore.getInstance().put("cn.zalsazo.storevolumepath", newValue);
		setting.storagePref.setSummary(newValue.toString());
		return true;
	}

}
