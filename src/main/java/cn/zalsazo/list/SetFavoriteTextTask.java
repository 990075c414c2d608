package cn.zalsazo.list;

import cn.zalsazo.R;

final class SetFavoriteTextTask implements Runnable {
	final FavoriteToggleThread h;

	SetFavoriteTextTask(FavoriteToggleThread thread) {
		this.h = thread;
	}

	@Override
	public final void run() {
		// Runs through post after unsubscribing succeeded.
		h.h.downloadAllButton.setText(h.h.getContext().getString(R.string.favorite));
	}
}
