/*
 * Applies a fetched SINA binding state on the UI thread. Index 1 is the bound flag ("1"), and
 * index 2 is the summary used when bound.
 */
package cn.zalsazo.setting;

import cn.zalsazo.R;

import java.util.List;

final class SinaBindingUpdateRunnable implements Runnable {
	
	private final FetchSinaBindingThread thread;
	final List<String> list;
	

	SinaBindingUpdateRunnable(FetchSinaBindingThread datathread, List<String> list) {
		this.thread = datathread;
		this.list = list;
	}
	
	@Override
	public final void run() {
		if ("1".equals(list.get(1))) {
			thread.userCenter.sinaPreference.setSummary(list.get(2));
			// Setting the box here does not go through onPreferenceChange, so no bind or unbind
			// request is triggered.
			thread.userCenter.sinaPreference.setChecked(true);
		}
		else {
			thread.userCenter.sinaPreference.setSummary(thread.userCenter.getString(R.string.text_not_bind));
			thread.userCenter.sinaPreference.setChecked(false);
		}
		
		thread.userCenter.sinaPreference.setEnabled(true);
	}
}
