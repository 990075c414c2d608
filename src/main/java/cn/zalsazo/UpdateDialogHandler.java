/*
 * Handler that, for any message, shows a dialog telling the user a newer version exists. The
 * dialog has a yes button that only closes it and a share button. Message contents are ignored.
 */
package cn.zalsazo;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

final class UpdateDialogHandler extends Handler {
	final MainActivity activity;
	
	UpdateDialogHandler(final MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(final Message message) {
		new AlertDialog.Builder(this.activity).setPositiveButton(this.activity.getString(
				R.string.yes),
				new DismissListener(this)).setNegativeButton(
				R.string.share_with,
				new ShareListener(this))
				.setTitle(R.string.hint).setMessage(R.string.newer_version)
				.show();
	}
}
