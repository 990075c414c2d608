/*
 * Links the feedback screen's qq and email fields to the Umeng feedback service. onResetFB fills
 * the fields from the contact and remark maps it is given. onSubmitFB reads the fields back into
 * new maps and hands them to UMFeedbackService. The keys "qq" and "email" must match in both
 * methods so values round-trip.
 */
package cn.zalsazo.setting;

import android.app.Activity;
import android.widget.EditText;

import cn.zalsazo.R;

import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import java.util.HashMap;
import java.util.Map;

final class FeedbackFormListener implements FeedBackListener {

	private final Setting setting;

	FeedbackFormListener(Setting settinginstance) {
		this.setting = settinginstance;
	}

	@Override
	public final void onResetFB(Activity activity,
			Map<String, String> contactMap, Map<String, String> remarkMap) {
		EditText qqText = (EditText) activity.findViewById(R.id.qq);
		EditText emailText = (EditText) activity.findViewById(R.id.email);
		// A null map leaves its field as it is; each map is checked on its own.
		if (remarkMap != null) {
			emailText.setText(remarkMap.get("email"));
		}
		if (contactMap != null) {
			qqText.setText(contactMap.get("qq"));
		}
	}

	@Override
	public final void onSubmitFB(Activity activity) {
		EditText qqText = (EditText) activity.findViewById(R.id.qq);
		EditText emailText = (EditText) activity.findViewById(R.id.email);
		// New maps are built on every submit, so only the current text is sent.
		HashMap<String, String> contactMap = new HashMap<String, String>();
		contactMap.put("qq", qqText.getText().toString());
		UMFeedbackService.setContactMap(contactMap);
		HashMap<String, String> remarkMap = new HashMap<String, String>();
		remarkMap.put("email", emailText.getText().toString());
		UMFeedbackService.setRemarkMap(remarkMap);
	}

}
