/*
 * Sets the Setting screen's account summary to match the login state that AccountManager reports
 * at run time; nothing happens while accountPref is null.
 */
package cn.zalsazo.setting;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;

final class RefreshSummaryRunnable implements Runnable {

	private final RefreshSummaryTask task;

	RefreshSummaryRunnable(RefreshSummaryTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (task.setting.accountPref != null) {
			if (AccountManager.getInstance().isLoggedIn()) {
				// isLogined = true ,the_current_user_acount
				task.setting.accountPref.setSummary(task.setting
						.getString(R.string.the_current_user_acount));
			} else {
				// isLogined = false, login_to_your_acount
				task.setting.accountPref.setSummary(task.setting
						.getString(R.string.login_to_your_acount));
			}
		}
	}
}
