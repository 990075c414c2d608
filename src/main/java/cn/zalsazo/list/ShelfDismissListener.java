/*
 * Dialog button handler that clears the shelf's scanAllowed flag, which ScanFilesTask sets before
 * scanning.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class ShelfDismissListener implements DialogInterface.OnClickListener {
	final Bookshelf owner;

	ShelfDismissListener(Bookshelf b) {
		this.owner = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.scanAllowed = false;
	}
}
