/*
 * Share-button handler for the update dialog. It builds a message from the app title formatted
 * with the installed version name, followed by the newer-version text and site address, and passes
 * it to AppUtils.shareImage.
 */
package cn.zalsazo;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zalsazo.common.AppUtils;

final class ShareListener implements DialogInterface.OnClickListener {
	final UpdateDialogHandler owner;
	
	ShareListener(final UpdateDialogHandler handler) {
		this.owner = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		PackageInfo packageInfo;
		String text = "";
		PackageManager packageManager = this.owner.activity.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(this.owner.activity.getPackageName(), 0);
			text = packageInfo.versionName;
			text = String.format(this.owner.activity.getString(R.string.app_title), text) + "\n";
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the title line is left out and the text starts with the
			// newer-version line.
			;
		}
		text += this.owner.activity.getString(R.string.newer_version)+ "www.comicsite.example/wap\n";
		AppUtils.shareImage(this.owner.activity, text);
	}
}
