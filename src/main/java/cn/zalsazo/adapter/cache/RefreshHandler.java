/*
 * On any message, requeries whichever of the cache's two cursors exist, on the looper of the
 * thread that created the cache.
 */
package cn.zalsazo.adapter.cache;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler
{
	final CartoonCache cache;

	RefreshHandler(CartoonCache c)
	{
		cache = c;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		if (cache.partCursor != null)
		{
			cache.partCursor.requery();
		}
		if (cache.listCursor != null)
		{
			cache.listCursor.requery();
		}
	}
}
