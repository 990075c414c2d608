/*
 * Runs TENCENT OAuth again on the UI thread with the UserCenter as both activity and listener, so
 * the result arrives in UserCenter.onComplete.
 */
package cn.zalsazo.setting;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class TencentOauthRetryRunnable implements Runnable {
	
	private final TencentAuthDataListener  listener;

	TencentOauthRetryRunnable(TencentAuthDataListener authListener) {
		this.listener = authListener;
	}
	
	@Override
	public final void run() {
		this.listener.socialService.doOauthVerify(listener.userCenter,SHARE_MEDIA.TENCENT,listener.userCenter);
	}
}
