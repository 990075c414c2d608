package cn.zalsazo.list;

final class ReloadOnTypeTwoTask implements Runnable {

	final cartoonCommList h;

	ReloadOnTypeTwoTask(cartoonCommList list) {
		this.h = list;
	}

	@Override
	public final void run() {
		// Reloads from page 0 after setCategory switched to mode 2 and cleared the items.
		h.loadPage(0);
	}
}
