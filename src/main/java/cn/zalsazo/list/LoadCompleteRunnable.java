/*
 * Worker-thread body started by InfoLoadHandler that loads the next chapter page.
 */
package cn.zalsazo.list;

final class LoadCompleteRunnable implements Runnable {
	final InfoLoadHandler handler;

	LoadCompleteRunnable(InfoLoadHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		this.handler.owner.loadNextPage();
	}
}
