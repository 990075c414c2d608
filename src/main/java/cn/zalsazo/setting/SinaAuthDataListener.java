/*
 * Receives SINA platform info when the account is already authorized. With status 200 and a
 * non-null map, it logs only the map's keys, reads "access_token" and "uid", and binds through
 * UserCenter.bindSina. Any other result posts SinaOauthRetryRunnable to run OAuth again.
 */
package cn.zalsazo.setting;

import android.util.Log;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;
import java.util.Set;

final class SinaAuthDataListener implements UMDataListener {
	
	final UserCenter userCenter;
	final UMSocialService socialService;
	

	SinaAuthDataListener(UserCenter userCenter, UMSocialService svcService) {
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
			String uid = info.get("uid").toString();
			userCenter.bindSina(access_key, uid);
		} else{
			// The retried OAuth reports to UserCenter.onComplete, which binds from the bundle it
			// receives.
			userCenter.runOnUiThread(new SinaOauthRetryRunnable(this));
		}
	}
	
}
