/*
 * Drains ImageLoader's request stack, trying the soft cache, then PageCache, then a network load
 * through AppUtils, and sends each Drawable it gets to the request's Handler. When the stack is
 * empty it calls clearWorker, so the next loadDrawable call starts a new thread.
 */
package cn.zalsazo.adapter.cartoon;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;

final class LoadThread extends Thread
{
  final ImageLoader loader;

  LoadThread(ImageLoader imageLoader)
  {
    super();

    this.loader = imageLoader;
  }

  @Override
  public final void run()
  {
    while (loader.queue.size() > 0)
    {
      LoadRequest request = null;
      synchronized (loader.queueLock)
      {
        request = (LoadRequest) loader.queue.pop();
      }
      if (request != null)
      {
        String url = request.url;
        Handler handler = request.handler;
        // 判断SOFT中有么有
        Drawable result = (Drawable) loader.cache.get("Drawable" + url);
        // A soft-cache hit sends no message, so the callback is not called for that request.
        if (result == null)
        {
          // 缓存中没有，先从本地加载
          InputStream stream_result = null;
          if (PageCache.hasPage("Img" + url))
          {
            stream_result = PageCache.openPage("Img" + url);
            result = Drawable.createFromStream(stream_result, "src");
            AppUtils.closeStream(stream_result);
            if (result != null)
            {
              Message message = handler.obtainMessage(0, result);
              handler.sendMessage(message);
              // Once the disk copy decodes, this skips the network load. If decoding returns null,
              // control falls through and the image is fetched from the URL.
              continue;
            }
          }
          // 本地没有，重新加载图片
          result = AppUtils.loadDrawable(url);
          // A null network result sends nothing, so the row keeps whatever image getView set.
          if (result != null)
          {
            Message message = handler.obtainMessage(0, result);
            handler.sendMessage(message);
          }
        }
      }
    }
    loader.clearWorker();
  }
}
