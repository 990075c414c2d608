package cn.zalsazo.list;

final class ReloadOnTypeFiveTask implements Runnable {

	final cartoonCommList h;

	ReloadOnTypeFiveTask(cartoonCommList list) {
		this.h = list;
	}

	@Override
	public final void run() {
		// Reloads from page 0 after setCategory changed mode 5 or its query.
		h.loadPage(0);
	}
}
