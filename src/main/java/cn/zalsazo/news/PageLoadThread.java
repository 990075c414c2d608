/*
 * Background thread that fetches one page of 10 entries and posts the result to the list's data
 * handler, or clears the loading flag if the result is null or its first element is not "1".
 */
package cn.zalsazo.news;

import android.os.Message;

import cn.zalsazo.download.WebApi;

import java.util.List;

final class PageLoadThread extends Thread {
	final CartoonNewsList list;
	final int page;
	
	PageLoadThread(CartoonNewsList list, int page) {
		super();
		this.list = list;
		this.page = page;
	}
	
	@Override
	public final void run() {
		List result;
		Message msg;
		// Set before the fetch so ListDataHandler computes hasMore from this page.
		list.page = page;
		result = WebApi.getNewsList(page, 10);
		if (result == null || !((String)result.get(0)).equals("1")) {
			list.loading = false;
			return;
		}
		msg = list.dataHandler.obtainMessage(0, result);
		list.dataHandler.sendMessage(msg);
	}
}
