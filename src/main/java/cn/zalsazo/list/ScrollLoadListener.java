package cn.zalsazo.list;

import android.widget.AbsListView;

final class ScrollLoadListener implements AbsListView.OnScrollListener {
	final cartoonCommList owner;
	int lastVisible;

	ScrollLoadListener(cartoonCommList cartoonCommList) {
		this.owner = cartoonCommList;
		lastVisible = 0;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisible,
			int visibleCount, int totalItems) {
		// Index of the last visible row, including the footer.
		this.lastVisible = (firstVisible + visibleCount - 1);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view,
			int scrollState) {
		// State 0 is idle. The footer sits at position getCount(), so stopping on it loads the
		// next page on a new thread while more pages exist.
		if (this.owner.hasMore && (scrollState == SCROLL_STATE_IDLE) && (this.owner.adapter != null)
				&& (this.lastVisible >= this.owner.adapter.getCount())) {
			new Thread(new NextPageRunnable(this)).start();
		}
	}
}
