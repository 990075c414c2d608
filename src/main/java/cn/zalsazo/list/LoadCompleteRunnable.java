package cn.zalsazo.list;

final class LoadCompleteRunnable implements Runnable {
	final InfoLoadHandler h;

	LoadCompleteRunnable(InfoLoadHandler handler) {
		this.h = handler;
	}

	@Override
	public final void run() {
		// Fetches the next page off the handler's thread.
		this.h.h.loadNextPage();
	}
}
