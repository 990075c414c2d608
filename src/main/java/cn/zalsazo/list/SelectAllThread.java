package cn.zalsazo.list;

import cn.zalsazo.adapter.checklist.CheckableItem;

// 全选线程，后台全选Items，列表仍在加载时等待新的条目
final class SelectAllThread extends Thread {
	final CartoonInf h;

	SelectAllThread(CartoonInf inf) {
		this.h = inf;
	}

	@Override
	public final void run() {
		int i = 0;
		// Continues while items remain or pages are still loading, polling every 100 ms for new
		// ones. Ends once loading stops and every item is checked.
		while ((i < this.h.checkedItems.size()) || (h.selectAdapter.keepWaiting)) {
			while ((i >= this.h.checkedItems.size()) && (h.selectAdapter.keepWaiting))
				try {
					Thread.sleep(100L);
				} catch (InterruptedException e) {
				}
			if (i < h.checkedItems.size())
				((CheckableItem) h.checkedItems.get(i))
						.setChecked(true);
			i++;
		}
		this.h.post(new NotifyAfterSelectAllTask(this));
	}
}
