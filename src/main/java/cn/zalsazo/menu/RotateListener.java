/*
 * Saves the rotate checkbox state under "rmf_player_rotate", which MenuPopup reads when
 * constructed, then forwards the state to the popup's MenuListener if one is set.
 */
package cn.zalsazo.menu;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

final class RotateListener implements CompoundButton.OnCheckedChangeListener {
	final MenuPopup popup;

	RotateListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// commit writes the preference synchronously, so it is stored before the listener is told.
		PreferenceManager
				.getDefaultSharedPreferences(popup.activity)
				.edit()
				.putBoolean("rmf_player_rotate", isChecked)
				.commit();
		if (popup.listener != null) {
			popup.listener.onRotateChanged(isChecked);
		}
	}

}
