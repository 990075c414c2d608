/*
 * Loads account info through WebApi.getUserInfo on a worker thread; only a status of "1" posts
 * UserNameUpdateRunnable, otherwise the summary is left unchanged.
 */
package cn.zalsazo.setting;

import cn.zalsazo.download.WebApi;

import java.util.List;

final class FetchUserNameThread extends Thread {
	final UserCenter userCenter;

	FetchUserNameThread(UserCenter userCenter) {
		super();
		this.userCenter = userCenter;
	}
	
	@Override
	public final void run() {
		List<String> list = WebApi.getUserInfo();
		if (list != null && "1".equals(list.get(0))) { // status
			userCenter.runOnUiThread(new UserNameUpdateRunnable(this, list));
		}
	}
}
