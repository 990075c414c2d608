/*
 * On the UI thread, sets the user name preference's summary to index 2 of the fetched user info
 * list.
 */
package cn.zalsazo.setting;

import java.util.List;

final class UserNameUpdateRunnable implements Runnable {
	
	private final FetchUserNameThread thread;
	final List<String> list;
	

	UserNameUpdateRunnable(FetchUserNameThread datathread, List<String> list) {
		this.thread = datathread;
		this.list = list;
	}
	
	@Override
	public final void run() {
		thread.userCenter.userNamePreference.setSummary(list.get(2));
	}
}
