/*
 * Dismisses and drops the bookshelf's progress dialog if present, clears loading even if dismissal
 * throws, then requests a CartoonCache refresh.
 */
package cn.zalsazo.list;

import cn.zalsazo.adapter.cache.CartoonCache;

final class DismissDialogTask implements Runnable {
	final Bookshelf	owner;
	DismissDialogTask(Bookshelf bookshelf) {
		this.owner = bookshelf;
	}

	@Override
	public final void run() {
		try {
			if (owner.progressDialog != null) {
				owner.progressDialog.dismiss();
				owner.progressDialog = null;
			}
		} finally {
			owner.loading = false;
		}
		CartoonCache.getInstance().requestRefresh();
	}
}
