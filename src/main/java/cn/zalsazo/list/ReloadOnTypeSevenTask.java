package cn.zalsazo.list;

final class ReloadOnTypeSevenTask implements Runnable {

	final cartoonCommList h;

	ReloadOnTypeSevenTask(cartoonCommList list) {
		this.h = list;
	}

	@Override
	public final void run() {
		// Reloads from page 0 after setCategory changed mode 7 or its argument.
		h.loadPage(0);
	}
}
