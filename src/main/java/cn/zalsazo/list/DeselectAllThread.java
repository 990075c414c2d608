package cn.zalsazo.list;

import cn.zalsazo.adapter.checklist.CheckableItem;

// 全不选线程，后台全不选Items，列表仍在加载时等待新的条目
final class DeselectAllThread extends Thread {
	final CartoonInf h;

	DeselectAllThread(CartoonInf inf) {
		this.h = inf;
	}


	@Override
	public final void run() {
		int i = 0;
		// Continues while items remain or pages are still loading, polling every 100 ms for new
		// ones. Ends once loading stops and every item is unchecked.
		while ((i < h.checkedItems.size()) || (h.selectAdapter.keepWaiting)) {
			while ((i >= h.checkedItems.size()) && (h.selectAdapter.keepWaiting))
				try {
					Thread.sleep(100L);
				} catch (InterruptedException e) {
				}
			if (i < h.checkedItems.size())
				((CheckableItem) h.checkedItems.get(i))
						.setChecked(false);
			i++;
		}
		this.h.post(new NotifyAfterDeselectAllTask(this));
	}
}
