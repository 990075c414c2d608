/*
 * Dialog button handler that deletes an entry from the shared CartoonCache at the stored position,
 * honoring the reverse flag. A shelfType of 1 deletes by title, 2 deletes a single item, and any
 * other type does nothing.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

import cn.zalsazo.adapter.cache.CartoonCache;

final class ApplyChoiceListener implements DialogInterface.OnClickListener {
	final int		index;
	final Bookshelf	owner;
	final boolean	reverse;

	ApplyChoiceListener(Bookshelf bookshelf, int position, boolean reverse) {
		this.owner = bookshelf;
		this.index = position;
		this.reverse = reverse;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CartoonCache cache = CartoonCache.getInstance();
		if (owner.shelfType == 1)
			cache.deleteByTitle(index, reverse);
		else if (owner.shelfType == 2)
			cache.deleteItem(index, reverse);
	}
}
