/*
 * Shows a message on the UI thread through the single Toast kept in userCenter.toast. The Toast is
 * created on first use; later calls replace its text and show it again, so a new message replaces
 * the old one instead of queuing.
 */
package cn.zalsazo.setting;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {

	final String message;

	final UserCenter userCenter;


	ShowToastRunnable(UserCenter usercenter, String s) {
		this.userCenter = usercenter;
		this.message = s;
	}

	@Override
	public final void run() {
		if (userCenter.toast == null) {
			userCenter.toast = Toast.makeText(userCenter, this.message, Toast.LENGTH_SHORT);
		}
		else {
			userCenter.toast.setText(this.message);
		}
			userCenter.toast.show();
	}
}
