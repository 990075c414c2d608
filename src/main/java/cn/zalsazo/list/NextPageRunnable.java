package cn.zalsazo.list;

final class NextPageRunnable implements Runnable {

	final ScrollLoadListener h;

	NextPageRunnable(ScrollLoadListener listener) {
		this.h = listener;
	}

	@Override
	public final void run() {
		// Requests the page after the last one applied. loadPage calls WebApi directly, so it runs
		// off the UI thread.
		h.h.loadPage(h.h.pageIndex + 1);
	}
}
