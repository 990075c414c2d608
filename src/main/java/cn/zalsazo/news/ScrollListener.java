/*
 * Starts loading the next page when scrolling comes to rest with the footer in view and the list
 * reports more items.
 */
package cn.zalsazo.news;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {
	final CartoonNewsList list;
	int lastVisibleItem;
	
	ScrollListener(CartoonNewsList list) {
		this.list = list;
		lastVisibleItem = 0;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, 
			int visibleItemCount, int totalItemCount) {
		lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE || list.adapter == null)
			return;
		// The adapter counts titles only, so the footer's position equals getCount(): with 10
		// titles, first 5 and 6 visible give 10, which triggers a load.
		if (lastVisibleItem >= list.adapter.getCount() && list.hasMore)
			new Thread(new LoadMoreTask(this)).start();
	}
}
