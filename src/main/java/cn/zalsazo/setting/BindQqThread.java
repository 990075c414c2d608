/*
 * Worker thread that sends an access token and id to WebApi.bindQQ away from the UI thread. It
 * then toasts the outcome and always posts BindQqDoneRunnable.
 */
package cn.zalsazo.setting;

import cn.zalsazo.R;
import cn.zalsazo.download.WebApi;

import java.util.List;

final class BindQqThread extends Thread {
	final UserCenter userCenter;
	final String accessToken;
	final String uid;
	
	BindQqThread(UserCenter userCenter, String token, String uid) {
		super();
		this.userCenter = userCenter;
		this.accessToken = token;
		this.uid = uid;
	}
	
	@Override
	public final void run() {
		List<String> list = WebApi.bindQQ(accessToken, uid); 
		// Index 0 is the status. "1" means success; any other status shows the server message at
		// index 1. A null list shows no toast.
		if (list != null && "1".equals(list.get(0))) {
			userCenter.showToast(userCenter.getString(R.string.text_binding_success));
		}
		else if (list != null){
			userCenter.showToast(list.get(1));
		}
		
		// Posted whatever the result, so the checkbox disabled in onPreferenceChange is re-enabled
		// even when the call fails.
		userCenter.runOnUiThread(new BindQqDoneRunnable(this));
	}
}
