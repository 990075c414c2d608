/*
 * Runs SINA OAuth again on the UI thread with the UserCenter as both activity and auth listener,
 * so the result arrives in UserCenter.onComplete.
 */
package cn.zalsazo.setting;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class SinaOauthRetryRunnable implements Runnable {
	
	private final SinaAuthDataListener  listener;

	SinaOauthRetryRunnable(SinaAuthDataListener authListener) {
		this.listener = authListener;
	}
	
	@Override
	public final void run() {
		this.listener.socialService.doOauthVerify(listener.userCenter,SHARE_MEDIA.SINA,listener.userCenter);
	}
}
