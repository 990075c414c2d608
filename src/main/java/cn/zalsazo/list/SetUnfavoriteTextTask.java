package cn.zalsazo.list;

import cn.zalsazo.R;

final class SetUnfavoriteTextTask implements Runnable {
	final FavoriteToggleThread	h;

	SetUnfavoriteTextTask(FavoriteToggleThread thread) {
		this.h = thread;
	}

	@Override
	public final void run() {
		// Runs through post after subscribing succeeded.
		h.h.downloadAllButton.setText(h.h.getContext().getString(R.string.unfavorite));
	}
}
