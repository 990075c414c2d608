package cn.zalsazo.list;

import android.content.DialogInterface;

final class ShelfDismissListener implements DialogInterface.OnClickListener {
	final Bookshelf h;

	ShelfDismissListener(Bookshelf b) {
		this.h = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clears scanAllowed. ScanFilesTask sets it back to true before each scan.
		h.scanAllowed = false;
	}
}
