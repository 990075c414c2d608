/*
 * Runs on the UI thread once BindQqThread ends; it re-enables qqPreference and refetches the
 * binding state from the server.
 */
package cn.zalsazo.setting;

final class BindQqDoneRunnable implements Runnable {
	
	private final BindQqThread thread;

	BindQqDoneRunnable(BindQqThread bindThread) {
		this.thread = bindThread;
	}
	
	@Override
	public final void run() {
		thread.userCenter.qqPreference.setEnabled(true);
		thread.userCenter.refreshQqBinding();
	}
}
