/*
 * List preference whose summary shows the label of the stored choice. updateSummary() reads the
 * saved value from the default shared preferences, falling back to defaultValue. It copies the
 * matching entry label into the summary, and it runs at construction and again after the dialog
 * closes.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

/**
 * ListPreference 的Summary自动产生
 */
public class AutoSummaryListPreference extends ListPreference {

	/**
	 * Captured in onGetDefaultValue() as a string; it stays null when no default is declared.
	 */
	String defaultValue;

	public AutoSummaryListPreference(Context context) {
		super(context);
		updateSummary();
	}

	public AutoSummaryListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		updateSummary();
	}

	private void updateSummary() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		String key = preferences.getString(this.getKey(), defaultValue);
		// A missing value with no default, or a value not among the entry values, leaves the
		// summary as it was.
		if (key != null) {
			for (int i = 0; i < getEntryValues().length; i++) {
				if (key.equals(getEntryValues()[i])) {
					this.setSummary(getEntries()[i]);
					break;
				}
			}
		}
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		updateSummary();
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		defaultValue = super.onGetDefaultValue(a, index) != null ? super.onGetDefaultValue(a, index).toString() : null;
		return defaultValue;
	}

}
