/*
 * Preference that sets normal_preference_layout as its row layout in both XML constructors, so
 * every instance renders with that layout.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import cn.zalsazo.R;

public class NormalPreference extends Preference {
	public NormalPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setLayoutResource(R.layout.normal_preference_layout);
	}

	public NormalPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setLayoutResource(R.layout.normal_preference_layout);
	}
}
