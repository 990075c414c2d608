/*
 * Worker-thread body started by ScrollLoadListener that loads the page after the list's current
 * pageIndex.
 */
package cn.zalsazo.list;

final class NextPageRunnable implements Runnable {

	final ScrollLoadListener listener;

	NextPageRunnable(ScrollLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.owner.loadPage(listener.owner.pageIndex + 1);
	}
}
