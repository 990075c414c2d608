package cn.zalsazo.list;

final class RefreshInfoThread extends Thread {
	final InfoUpdateHandler	h;
	RefreshInfoThread(InfoUpdateHandler handler) {
		this.h = handler;
	}

	@Override
	public final void run() {
		// Fetches the first chapter page of the current url off the UI thread.
		h.h.fetchFirstPage(h.h.currentUrl);
	}
}
