/*
 * Preference that opens its own summary text as a URI in a viewer the system picks. The intent is
 * started from the application object.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import cn.zalsazo.CrashApplication;

public class UrlPreference extends Preference {

	public UrlPreference(Context context) {
		super(context);
	}

	public UrlPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UrlPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onClick() {
		// The summary must be set; a null summary fails here before any activity starts.
		Uri uri = Uri.parse(this.getSummary().toString());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		CrashApplication.getCurrent().startActivity(intent);
		super.onClick();
	}

}
