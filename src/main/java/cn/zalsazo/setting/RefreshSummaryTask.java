/*
 * Posts RefreshSummaryRunnable to Setting's UI thread, so this task may be run from any thread.
 */
package cn.zalsazo.setting;

final class RefreshSummaryTask implements Runnable {
	final Setting setting;

	RefreshSummaryTask(Setting settinginstance) {
		this.setting = settinginstance;
	}

	@Override
	public final void run() {

		setting.runOnUiThread(new RefreshSummaryRunnable(this));
	}
}
