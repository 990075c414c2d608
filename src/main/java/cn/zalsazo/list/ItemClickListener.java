/*
 * Handles a row tap outside batch mode by opening the chapter from a cached local path or, if
 * there is none, offering the download choice.
 */
package cn.zalsazo.list;

import android.view.View;
import android.widget.AdapterView;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.download.BaseItem;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final CartoonInf	owner;

	ItemClickListener(CartoonInf inf) {
		this.owner = inf;
	}

	/**
	 * 列表项主区点击事件。
	 * 
	 * @param position
	 *            点击项的位置。
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (owner.batchMode) {
			return;
		}
		int i = position;
		// Position 0 is ignored and later positions map to items at position - 1, so position 3
		// opens items[2].
		if (i <= 0) {
			return;
		}
		i -= 1;
		try {
			CartoonCache cache = CartoonCache.getInstance();
			String str = cache.getPath(((BaseItem) owner.items.get(i)).fileId);
			// 已有本地路径时直接打开本地文件
			if ((str != null) && (!str.startsWith("http"))) {
				owner.openChapter(str, i);
			} else {
				owner.showDownloadChoice(i);
			}
		} catch (Throwable e) {
			// Any exception, such as an index past the end of items, is printed and the tap
			// ignored.
			e.printStackTrace();
		}
	}
}
