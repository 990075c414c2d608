package cn.zalsazo.setting;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;

final class RefreshSummaryRunnable implements Runnable {

	private final RefreshSummaryTask arg;

	RefreshSummaryRunnable(RefreshSummaryTask task) {
		this.arg = task;
	}

	@Override
	public final void run() {
		// If accountPref is null nothing happens. The summary reflects the login state at the
		// moment this runs.
		if (arg.setting.accountPref != null) {
			if (AccountManager.getInstance().isLoggedIn()) {
				// isLogined = true ,the_current_user_acount
				arg.setting.accountPref.setSummary(arg.setting
						.getString(R.string.the_current_user_acount));
			} else {
				// isLogined = false, login_to_your_acount
				arg.setting.accountPref.setSummary(arg.setting
						.getString(R.string.login_to_your_acount));
			}
		}
	}
}
