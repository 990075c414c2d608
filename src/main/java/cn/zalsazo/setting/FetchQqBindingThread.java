/*
 * Asks WebApi.checkBindQQ for the binding state on a worker thread; only a status of "1" posts
 * QqBindingUpdateRunnable to apply it on the UI thread.
 */
package cn.zalsazo.setting;

import cn.zalsazo.download.WebApi;

import java.util.List;

final class FetchQqBindingThread extends Thread {
	final UserCenter userCenter;

	FetchQqBindingThread(UserCenter userCenter) {
		super();
		this.userCenter = userCenter;
	}
	
	@Override
	public final void run() {
		List<String> list = WebApi.checkBindQQ();
		if (list != null && "1".equals(list.get(0))) { // status
			userCenter.runOnUiThread(new QqBindingUpdateRunnable(this, list));
		}
	}
}
