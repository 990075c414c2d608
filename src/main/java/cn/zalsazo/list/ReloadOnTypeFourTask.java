package cn.zalsazo.list;

final class ReloadOnTypeFourTask implements Runnable {

	final cartoonCommList h;

	ReloadOnTypeFourTask(cartoonCommList list) {
		this.h = list;
	}

	@Override
	public final void run() {
		// Reloads from page 0 after setCategory switched to mode 4 and cleared the items.
		h.loadPage(0);
	}
}
