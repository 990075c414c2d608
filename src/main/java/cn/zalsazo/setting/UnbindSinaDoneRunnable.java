/*
 * Runs on the UI thread once UnbindSinaThread ends; it re-enables sinaPreference and refetches the
 * binding state.
 */
package cn.zalsazo.setting;

final class UnbindSinaDoneRunnable implements Runnable {
	
	private final UnbindSinaThread thread;

	UnbindSinaDoneRunnable(UnbindSinaThread unbindThread) {
		this.thread = unbindThread;
	}
	
	@Override
	public final void run() {
		thread.userCenter.sinaPreference.setEnabled(true);
		thread.userCenter.refreshSinaBinding();
	}
}
