// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.fb.util;

import android.app.Activity;

import java.util.Map;

/** Called by the feedback form: onResetFB when it is shown, onSubmitFB when it is sent. */
public interface FeedBackListener {

	void onResetFB(Activity activity, Map<String, String> contactMap, Map<String, String> remarkMap);

	void onSubmitFB(Activity activity);
}
