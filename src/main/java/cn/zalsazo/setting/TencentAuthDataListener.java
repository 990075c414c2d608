/*
 * Receives TENCENT platform info. On status 200 with a non-null map, it logs the keys, reads
 * "access_token" and "openid", and starts BindQqThread directly; any other result posts
 * TencentOauthRetryRunnable.
 */
package cn.zalsazo.setting;

import android.util.Log;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;
import java.util.Set;

final class TencentAuthDataListener implements UMDataListener {
	
	final UserCenter userCenter;
	final UMSocialService socialService;
	

	TencentAuthDataListener(UserCenter userCenter, UMSocialService svcService) {
		this.userCenter = userCenter;
		this.socialService = svcService;
	}
	
	@Override
	public final void onStart() {
		
	}
	
	@Override
	public final void onComplete(int status, Map<String, Object> info) {
		if(status == 200 && info != null){
			StringBuilder sb = new StringBuilder();
			Set<String> keys = info.keySet();
			// only the keys are logged, the values hold the access token
			for(String key : keys){
				sb.append(key + "\r\n");
			}
			Log.d("TestData",sb.toString());
			String access_key = info.get("access_token").toString();
			// The openid is what BindQqThread sends as its uid.
			String uid = info.get("openid").toString();
			new BindQqThread(userCenter, access_key, uid).start();
		} else{
			// After the retried OAuth, UserCenter.onComplete calls startQqOauth, which requests
			// platform info again with a new listener of this class.
			userCenter.runOnUiThread(new TencentOauthRetryRunnable(this));
		}
	}
	
}
