/*
 * Runs on the UI thread once UnbindQqThread ends; it re-enables qqPreference and refetches the
 * binding state.
 */
package cn.zalsazo.setting;

final class UnbindQqDoneRunnable implements Runnable {
	
	private final UnbindQqThread thread;

	UnbindQqDoneRunnable(UnbindQqThread unbindThread) {
		this.thread = unbindThread;
	}
	
	@Override
	public final void run() {
		thread.userCenter.qqPreference.setEnabled(true);
		thread.userCenter.refreshQqBinding();
	}
}
