/*
 * Runs the blocking next-part lookup off the caller's thread and passes any result to
 * writeNextItem; a null result writes nothing.
 */
package cn.zalsazo.adapter.cache;

import cn.zalsazo.adapter.download.BaseItem;

final class FetchNextThread extends Thread
{
	final CartoonCache cache;

	final String fileId;

	FetchNextThread(CartoonCache c, String id)
	{
		cache = c;
		fileId = id;
	}

	@Override
	public final void run()
	{
		BaseItem item = CartoonCache.parseNext(fileId);

		if (item != null)
		{
			cache.writeNextItem(fileId, item);
		}
	}

}
