/*
 * Passes a switch widget's toggle to its preference; the new state is stored with setChecked only
 * when callChangeListener accepts it.
 */
package cn.zalsazo.setting;

import android.widget.CompoundButton;

final class SwitchCheckChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	private final SwitchPreference preference;

	SwitchCheckChangeListener(SwitchPreference switchPreference) {
		this.preference = switchPreference;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		if (this.preference.callChangeListener(isChecked)) {
			this.preference.setChecked(isChecked);
		}
	}

}
