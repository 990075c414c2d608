/*
 * Posted to the UI thread by FavoriteToggleThread when login is not valid, showing the login
 * dialog with the detail view's context.
 */
package cn.zalsazo.list;

import cn.zalsazo.account.AccountManager;

final class LoginTask implements Runnable {

	final AccountManager accountManager;
	final FavoriteToggleThread thread;
	LoginTask(FavoriteToggleThread thread,
			AccountManager accountManager) {
		this.thread = thread;
		this.accountManager = accountManager;
	}
	@Override
	public final void run() {
		accountManager.showLoginDialog(thread.owner.getContext());
	}
}
