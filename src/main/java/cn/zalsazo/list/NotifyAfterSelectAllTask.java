/*
 * Posted by SelectAllThread so the adapter refreshes on the UI thread after all entries are
 * checked.
 */
package cn.zalsazo.list;

final class NotifyAfterSelectAllTask implements Runnable {
	final SelectAllThread	thread;
	NotifyAfterSelectAllTask(SelectAllThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.owner.adapter.notifyDataSetChanged();
	}
}
