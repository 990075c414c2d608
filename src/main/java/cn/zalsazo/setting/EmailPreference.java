/*
 * Preference that starts a mailto compose intent addressed to whatever text its summary holds.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

public class EmailPreference extends Preference {

	public EmailPreference(Context context) {
		super(context);
	}

	public EmailPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmailPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onClick() {
		// Any failure, such as no app handling mailto, is swallowed so the click still reaches
		// super.onClick().
		try {
			Intent mailToIntent = new Intent(Intent.ACTION_SENDTO);
			mailToIntent.setData(Uri.parse("mailto:" + this.getSummary()));
			this.getContext().startActivity(mailToIntent);
		} catch (Exception e) {
		}
		super.onClick();
	}

}
