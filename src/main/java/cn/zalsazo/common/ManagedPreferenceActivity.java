/*
 * Does the same registration as ManagedActivity for a PreferenceActivity, sharing its static list
 * and current field so finishAll closes these too.
 */
package cn.zalsazo.common;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class ManagedPreferenceActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ManagedActivity.activities.add(this);
		ManagedActivity.current = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		ManagedActivity.activities.remove(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		ManagedActivity.current = this;
		super.onNewIntent(intent);
	}
}
