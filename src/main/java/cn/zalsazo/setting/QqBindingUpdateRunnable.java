/*
 * Applies a fetched QQ binding state on the UI thread. Index 1 says whether the account is bound
 * ("1"), and index 2 is the summary shown when it is bound.
 */
package cn.zalsazo.setting;

import cn.zalsazo.R;

import java.util.List;

final class QqBindingUpdateRunnable implements Runnable {
	
	private final FetchQqBindingThread thread;
	final List<String> list;
	

	QqBindingUpdateRunnable(FetchQqBindingThread datathread, List<String> list) {
		this.thread = datathread;
		this.list = list;
	}
	
	@Override
	public final void run() {
		if ("1".equals(list.get(1))) {
			thread.userCenter.qqPreference.setSummary(list.get(2));
			// setChecked does not call onPreferenceChange, so syncing the box here starts no bind
			// or unbind.
			thread.userCenter.qqPreference.setChecked(true);
		}
		else {
			thread.userCenter.qqPreference.setSummary(thread.userCenter.getString(R.string.text_not_bind));
			thread.userCenter.qqPreference.setChecked(false);
		}
		
		thread.userCenter.qqPreference.setEnabled(true);
	}
}
