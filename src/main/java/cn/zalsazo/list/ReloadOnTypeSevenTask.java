/*
 * Worker-thread body started by setCategory that reloads mode 7 from page 0.
 */
package cn.zalsazo.list;

final class ReloadOnTypeSevenTask implements Runnable {

	final cartoonCommList owner;

	ReloadOnTypeSevenTask(cartoonCommList list) {
		this.owner = list;
	}

	@Override
	public final void run() {
		owner.loadPage(0);
	}
}
