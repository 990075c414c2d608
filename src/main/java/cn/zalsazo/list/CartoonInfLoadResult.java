/*
 * One fetched file-list page and its index, sent by fetchPage to resultHandler.
 */
package cn.zalsazo.list;

import java.util.List;

final class CartoonInfLoadResult {
	public List items;
	public int pageIndex;
	final CartoonInf owner;

	CartoonInfLoadResult(CartoonInf owner){
		this.owner = owner;
	}
}
