/*
 * Posted by DeselectAllThread so the adapter refreshes on the UI thread after all entries are
 * unchecked.
 */
package cn.zalsazo.list;

final class NotifyAfterDeselectAllTask implements Runnable {

	final DeselectAllThread	thread;
	NotifyAfterDeselectAllTask(DeselectAllThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.owner.adapter.notifyDataSetChanged();
	}
}
