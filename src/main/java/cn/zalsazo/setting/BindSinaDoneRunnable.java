/*
 * Runs on the UI thread once BindSinaThread ends; it re-enables sinaPreference and starts a new
 * fetch of the binding state.
 */
package cn.zalsazo.setting;

final class BindSinaDoneRunnable implements Runnable {
	
	private final BindSinaThread thread;

	BindSinaDoneRunnable(BindSinaThread bindThread) {
		this.thread = bindThread;
	}
	
	@Override
	public final void run() {
		thread.userCenter.sinaPreference.setEnabled(true);
		thread.userCenter.refreshSinaBinding();
	}
}
