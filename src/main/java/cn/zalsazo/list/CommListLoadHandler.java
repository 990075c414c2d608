/*
 * Turns a PageResult sent by cartoonCommList.loadPage into CartoonItems appended to the list's
 * items. It runs on the looper of the thread that built the list, then updates hasMore, pageIndex,
 * the adapter and the footer, and finally clears loading.
 */
package cn.zalsazo.list;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.zalsazo.adapter.cartoon.CartoonAdapter;
import cn.zalsazo.adapter.cartoon.CartoonItem;

import java.util.List;

// 列表页数据加载完成回调，把获取到的数据转换为CartoonItem，填充到列表页面，并刷新adapter
final class CommListLoadHandler extends Handler {
	final cartoonCommList owner;

	CommListLoadHandler(cartoonCommList cartoonCommList) {
		super();
		this.owner = cartoonCommList;
	}

	@Override
	public final void handleMessage(Message msg) {
		PageResult result = (PageResult) msg.obj;
		List list = result.items;
		int pageIndex = result.pageIndex;
		// Index 0 holds the "1" status already checked in loadPage, so parsing starts at 1 with
		// the total, then the record count; five strings per record follow.
		int m = 1;
		int total = Integer.parseInt((String) list.get(m));
		m++;
		int maxSize = Integer.parseInt((String) list.get(m));
		m++;
		// 每条记录占5个字段
		for (int i = 0; i < maxSize; i++) {
			String title = (String) list.get(m);
			String author = (String) list.get(m + 1);
			String summary = (String) list.get(m + 2);
			String updateTime = (String) list.get(m + 3);
			String id = (String) list.get(m + 4);
			m += 5;
			CartoonItem item = new CartoonItem();
			item.setTitle(title);
			item.setAuthor(author);
			item.setSummary(summary);
			// Mode 1 lists blank the update time.
			if (this.owner.mode == 1) {
				item.setUpdateTime("");
			} else {
				item.setUpdateTime(updateTime);
			}
			item.setId(id);
			this.owner.items.add(item);
		}
		// Pages hold 10 records, so page 2 with 7 records of 27 gives 20 + 7 = 27, which is not
		// below 27, and hasMore goes false.
		if (pageIndex * 10 + maxSize < total)
			owner.hasMore = true;
		else
			owner.hasMore = false;
		owner.pageIndex = pageIndex;
		// A null adapter means the first page or a cleared list, so a new adapter is built;
		// otherwise the shared items list only needs a refresh.
		if (owner.adapter == null) {
			owner.adapter = new CartoonAdapter(owner.getActivity(), owner.items, owner);
			try {
				owner.setAdapter(owner.adapter);
			} catch (Throwable th) {
				th.printStackTrace();
			}
		} else
			owner.adapter.notifyDataSetChanged();
		if (!this.owner.hasMore)
			owner.footerText.setVisibility(View.GONE);
		else
			owner.footerText.setVisibility(View.VISIBLE);
		// Cleared last so setCategory accepts changes again.
		owner.loading = false;
	}
}
