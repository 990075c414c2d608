package cn.zalsazo.list;

final class RefreshInfoThread extends Thread {
	final InfoUpdateHandler	h;
	RefreshInfoThread(InfoUpdateHandler handler) {
		this.h = handler;
	}

	@Override
	public final void run() {
		// Loads the list for the current url off the UI thread.
		h.h.loadList(h.h.currentUrl);
	}
}
