/*
 * Applies a fetched page on the handler's thread: appends its id/title pairs, shows the footer
 * only while items remain, and refreshes the adapter.
 */
package cn.zalsazo.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

final class ListDataHandler extends Handler {
	final CartoonNewsList list;
	ListDataHandler(CartoonNewsList list) {
		super();
		this.list = list;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		try {
			// msg.obj holds the total at index 1, the count at index 2, then count id/title pairs
			// from index 3.
			int total = Integer.parseInt((String)((List)msg.obj).get(1));
			int count = Integer.parseInt((String)((List)msg.obj).get(2));
			int index = 3;
			for (int i = 0; i < count; i++) {
				String id = (String) ((List)msg.obj).get(index++);
				String title = (String) ((List)msg.obj).get(index++);
				list.ids.add(id);
				list.titles.add(title);
			}
			// Pages hold 10 items: page 2 with 5 items and total 25 gives 20 + 5 = 25, not below
			// 25, so hasMore is false.
			if (list.page * 10 + count < total)
				list.hasMore = true;
			else
				list.hasMore = false;
			if (!list.hasMore)
				list.footerView.setVisibility(View.GONE);
			else
				list.footerView.setVisibility(View.VISIBLE);
			if (list.adapter != null) 
				list.adapter.notifyDataSetChanged();
		} finally {
			// Cleared even if parsing throws, so later loads are not blocked.
			list.loading = false;
		}
	}
}
