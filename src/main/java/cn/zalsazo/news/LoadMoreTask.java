/*
 * Runnable that requests the page after the list's current one; loadPage drops it while another
 * load runs.
 */
package cn.zalsazo.news;

final class LoadMoreTask implements Runnable {
	final ScrollListener scrollListener;
	LoadMoreTask(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	@Override
	public final void run() {
		scrollListener.list.loadPage(scrollListener.list.page + 1);
	}
}
