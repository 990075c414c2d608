/*
 * Worker-thread body started by setCategory that reloads mode 1 from page 0.
 */
package cn.zalsazo.list;

final class ReloadOnTypeOneTask implements Runnable {

	final cartoonCommList owner;

	ReloadOnTypeOneTask(cartoonCommList list) {
		this.owner = list;
	}

	@Override
	public final void run() {
		owner.loadPage(0);
	}
}
