/*
 * Posted by FavoriteToggleThread after unsubscribing succeeds, so the button label changes on the
 * UI thread.
 */
package cn.zalsazo.list;

import cn.zalsazo.R;

final class SetFavoriteTextTask implements Runnable {
	final FavoriteToggleThread thread;

	SetFavoriteTextTask(FavoriteToggleThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.owner.downloadAllButton.setText(thread.owner.getContext().getString(R.string.favorite));
	}
}
