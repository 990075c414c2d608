/*
 * Plain Preference subclass with the two XML-inflation constructors and no behaviour of its own;
 * any click handling comes from the screen that hosts it.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class AccountPreference extends Preference {

	public AccountPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AccountPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
