/*
 * Calls WebApi.unbindSina on a worker thread and toasts success or the message at index 1 (none
 * for a null list). On every path it then posts UnbindSinaDoneRunnable to restore the box.
 */
package cn.zalsazo.setting;

import cn.zalsazo.R;
import cn.zalsazo.download.WebApi;

import java.util.List;

final class UnbindSinaThread extends Thread {
	final UserCenter userCenter;
	
	UnbindSinaThread(UserCenter userCenter) {
		super();
		this.userCenter = userCenter;
	}
	
	@Override
	public final void run() {
		List<String> list = WebApi.unbindSina(); 
		if (list != null && "1".equals(list.get(0))) {
			userCenter.showToast(userCenter.getString(R.string.text_unbinding_success));
		}
		else if (list != null){
			userCenter.showToast(list.get(1));
		}
		
		userCenter.runOnUiThread(new UnbindSinaDoneRunnable(this));
	}
}
