package cn.zalsazo.list;

import cn.zalsazo.adapter.cache.CartoonCache;

final class DismissDialogTask implements Runnable {
	final Bookshelf	h;
	DismissDialogTask(Bookshelf bookshelf) {
		this.h = bookshelf;
	}

	@Override
	public final void run() {
		// The finally block resets loading even if dismissing the dialog throws.
		try {
			if (h.progressDialog != null) {
				h.progressDialog.dismiss();
				h.progressDialog = null;
			}
		} finally {
			h.loading = false;
		}
		CartoonCache.getInstance().requestRefresh();
	}
}
