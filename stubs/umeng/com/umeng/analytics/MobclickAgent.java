// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Analytics events go to the log instead of a server. */
public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "event " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "event " + eventId + " label " + label);
	}
}
