/*
 * Posted by FavoriteToggleThread after subscribing succeeds, so the button shows the unfavorite
 * label on the UI thread.
 */
package cn.zalsazo.list;

import cn.zalsazo.R;

final class SetUnfavoriteTextTask implements Runnable {
	final FavoriteToggleThread	thread;

	SetUnfavoriteTextTask(FavoriteToggleThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.owner.downloadAllButton.setText(thread.owner.getContext().getString(R.string.unfavorite));
	}
}
