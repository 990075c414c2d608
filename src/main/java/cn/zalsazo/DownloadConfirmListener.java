/*
 * Dialog click handler that logs an analytics event against the main activity, then opens the
 * comic app download address built from WebClient's base URL.
 */
package cn.zalsazo;

import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.WebClient;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	DownloadConfirmListener(final MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		MobclickAgent.onEvent(this.activity, "readex", "确认下载");
		AppUtils.openUrl(WebClient.baseUrl + "/wap/Content/soft/comic.apk");
	}
}
