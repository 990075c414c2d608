/*
 * Callbacks from CartoonTypeList for search text and a chosen type.
 */
package cn.zalsazo.adapter.typelist;

import cn.zalsazo.common.KeyValue;

public interface TypeSelectListener {
	public void onSearch(String text);
	
	public void onTypeSelected(KeyValue type);
}
