/*
 * Worker-thread body started by setCategory that reloads mode 5 from page 0.
 */
package cn.zalsazo.list;

final class ReloadOnTypeFiveTask implements Runnable {

	final cartoonCommList owner;

	ReloadOnTypeFiveTask(cartoonCommList list) {
		this.owner = list;
	}

	@Override
	public final void run() {
		owner.loadPage(0);
	}
}
