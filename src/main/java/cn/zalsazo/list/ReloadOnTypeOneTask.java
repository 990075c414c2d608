package cn.zalsazo.list;

final class ReloadOnTypeOneTask implements Runnable {

	final cartoonCommList h;

	ReloadOnTypeOneTask(cartoonCommList list) {
		this.h = list;
	}

	@Override
	public final void run() {
		// Reloads from page 0 after setCategory changed mode 1 or its argument.
		h.loadPage(0);
	}
}
