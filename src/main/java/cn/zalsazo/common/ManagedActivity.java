/*
 * Base activity that keeps each live instance in the static activities list and the latest created
 * or re-launched one in current, letting finishAll close them all and exit.
 */
package cn.zalsazo.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ManagedActivity extends Activity {
	public static List activities = new ArrayList();
	public static Activity current = null;

	public static void finishAll() {
		for (int i = 0; i < activities.size(); i++) {
			Activity activity = (Activity) activities.get(i);
			activity.finish();
		}
		// Cleared here since onDestroy, which also removes entries, runs only after finish
		// returns.
		activities.clear();
		current = null;
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activities.add(this);
		current = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		activities.remove(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		current = this;
		super.onNewIntent(intent);
	}

}
