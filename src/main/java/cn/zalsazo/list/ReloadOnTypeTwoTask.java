/*
 * Worker-thread body started by setCategory that reloads mode 2 from page 0.
 */
package cn.zalsazo.list;

final class ReloadOnTypeTwoTask implements Runnable {

	final cartoonCommList owner;

	ReloadOnTypeTwoTask(cartoonCommList list) {
		this.owner = list;
	}

	@Override
	public final void run() {
		owner.loadPage(0);
	}
}
