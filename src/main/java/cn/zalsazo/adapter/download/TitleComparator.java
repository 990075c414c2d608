/*
 * Orders BaseItems by their titles after AppUtils.formatNumber. sortMode 1 sorts ascending and 2
 * descending; any other value treats all items as equal, so a stable sort keeps their order.
 */
package cn.zalsazo.adapter.download;

import cn.zalsazo.common.AppUtils;

import java.util.Comparator;

final public class TitleComparator implements Comparator {
	public int sortMode;

	public TitleComparator() {
		sortMode = 0;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		BaseItem item1 = (BaseItem) o1;
		BaseItem item2 = (BaseItem) o2;
		String s1 = AppUtils.formatNumber(item1.title);
		String s2 = AppUtils.formatNumber(item2.title);

		if (sortMode == 1)
			return s1.compareTo(s2);
		else if (sortMode == 2)
			return s2.compareTo(s1);

		return 0;
	}
}
