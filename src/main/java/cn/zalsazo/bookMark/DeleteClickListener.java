/*
 * Deletes the bookmark at the captured index through BookMarkDao, using the owner's fileMode at
 * click time; the DAO then requeries its cursors.
 */
package cn.zalsazo.bookMark;

import android.content.DialogInterface;

final class DeleteClickListener implements DialogInterface.OnClickListener {
	private final BookMarkList owner;
	private final int index;

	DeleteClickListener(BookMarkList owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public final void onClick(DialogInterface dialog, int which) {
		BookMarkDao.getInstance().deleteItem(this.index, this.owner.fileMode);
	}
}
