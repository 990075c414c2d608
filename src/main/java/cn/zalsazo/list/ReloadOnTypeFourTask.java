/*
 * Worker-thread body started by setCategory that reloads mode 4 from page 0.
 */
package cn.zalsazo.list;

final class ReloadOnTypeFourTask implements Runnable {

	final cartoonCommList owner;

	ReloadOnTypeFourTask(cartoonCommList list) {
		this.owner = list;
	}

	@Override
	public final void run() {
		owner.loadPage(0);
	}
}
