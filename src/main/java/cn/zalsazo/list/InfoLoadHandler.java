package cn.zalsazo.list;

import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;

import cn.zalsazo.MainActivity;
import cn.zalsazo.R;
import cn.zalsazo.adapter.checklist.CheckableItem;

import java.util.Collections;
import java.util.List;

// 详情页列表数据加载完成回调 填充数据，刷新adapter，还有更多时继续加载下一页
final class InfoLoadHandler extends Handler {
	final CartoonInf owner;

	InfoLoadHandler(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public final void handleMessage(Message msg) {
		// A null result ends loading: the progress indicator is hidden and the loading flag is
		// cleared.
		if (msg.obj == null) {
			MainActivity.hideProgress();
			owner.emptyText.setVisibility(View.GONE);
			owner.batchDownloader.keepWaiting = false;
		} else {
			CartoonInfLoadResult result = (CartoonInfLoadResult) msg.obj;
			List list = result.items;
			Display display = owner.getActivity()
					.getWindowManager().getDefaultDisplay();
			// Same header as the page list: index 1 is the total and index 2 the record count.
			// Then come three strings per record: file id, title, subtitle.
			int k = 1;
			int total = Integer.parseInt((String) list.get(k));
			k++;
			int count = Integer.parseInt((String) list.get(k));
			k++;
			// Change notifications stay off while adding, so the adapter is refreshed once below.
			owner.adapter.setNotifyOnChange(false);
			for (int n = 0; n < count; n++) {
				CheckableItem item = new CheckableItem(owner.getActivity()
						.getString(R.string.items_default_list));
				item.fileId = ((String) list.get(k));
				k++;
				item.title = ((String) list.get(k));
				item.subtitle = ((String) list.get(k + 1));
				k += 2;
				item.cartoonName = owner.infoTitle;
				item.screenWidth = display.getWidth();
				item.screenHeight = display.getHeight();
				owner.items.add(item);
				owner.checkedItems.add(item);
			}
			// Items are sorted only when an order is set. checkedItems keeps arrival order.
			if (owner.sorter.sortMode != 0) {
				Collections.sort(owner.items, owner.sorter);
			}
			if (owner.adapter != null) {
				owner.adapter.notifyDataSetChanged();
			}
			// getCartoonFileList asks for 50 a page: page 0 with 50 of 55 items gives 50 < 55, so
			// hasMore is true and the next page loads.
			if (result.pageIndex * 50 + count < total)
				owner.hasMore = true;
			else
				owner.hasMore = false;
			// Loading stays true across pages, so the select-all threads wait for late items.
			if ((owner.hasMore) && (!owner.endReached)) {
				owner.emptyText.setVisibility(View.VISIBLE);
				new Thread(new LoadCompleteRunnable(this)).start();
			} else {
				MainActivity.hideProgress();
				owner.emptyText.setVisibility(View.GONE);
				owner.batchDownloader.keepWaiting = false;
			}
		}
	}
}
