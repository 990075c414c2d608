package cn.zalsazo.list;

final class RefreshInfoThread extends Thread {
	final InfoUpdateHandler	handler;
	RefreshInfoThread(InfoUpdateHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		// Fetches the first chapter page of the current url off the UI thread.
		handler.owner.fetchFirstPage(handler.owner.currentUrl);
	}
}
