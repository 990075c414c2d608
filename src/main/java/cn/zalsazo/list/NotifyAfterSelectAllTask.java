package cn.zalsazo.list;

final class NotifyAfterSelectAllTask implements Runnable {
	final SelectAllThread	h;
	NotifyAfterSelectAllTask(SelectAllThread thread) {
		this.h = thread;
	}

	@Override
	public final void run() {
		// Redraws the checkboxes once, on the UI thread.
		h.h.adapter.notifyDataSetChanged();
	}
}
