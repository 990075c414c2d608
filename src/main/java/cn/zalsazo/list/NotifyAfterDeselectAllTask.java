package cn.zalsazo.list;

final class NotifyAfterDeselectAllTask implements Runnable {

	final DeselectAllThread	h;
	NotifyAfterDeselectAllTask(DeselectAllThread thread) {
		this.h = thread;
	}

	@Override
	public final void run() {
		// Redraws the checkboxes once, on the UI thread.
		h.h.adapter.notifyDataSetChanged();
	}
}
