/*
 * Carries one fetched reply list and its page index from loadPage to CommListLoadHandler.
 */
package cn.zalsazo.list;

import java.util.List;

final class PageResult {

	final cartoonCommList owner;
	public int	pageIndex;
	public List items;
	PageResult(cartoonCommList list) {
		this.owner = list;
		items = null;
		pageIndex = 0;
	}
}
