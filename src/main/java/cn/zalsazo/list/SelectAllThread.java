/*
 * Background thread that checks each entry of checkedItems, sleeping 100 ms whenever it has caught
 * up while batchDownloader.keepWaiting says more entries may come. It then posts the adapter
 * refresh to the UI thread.
 */
package cn.zalsazo.list;

import cn.zalsazo.adapter.checklist.CheckableItem;

// 全选线程，后台全选Items，列表仍在加载时等待新的条目
final class SelectAllThread extends Thread {
	final CartoonInf owner;

	SelectAllThread(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public final void run() {
		int i = 0;
		while ((i < this.owner.checkedItems.size()) || (owner.batchDownloader.keepWaiting)) {
			while ((i >= this.owner.checkedItems.size()) && (owner.batchDownloader.keepWaiting))
				try {
					Thread.sleep(100L);
				} catch (InterruptedException e) {
				}
			if (i < owner.checkedItems.size())
				((CheckableItem) owner.checkedItems.get(i))
						.setChecked(true);
			i++;
		}
		this.owner.post(new NotifyAfterSelectAllTask(this));
	}
}
