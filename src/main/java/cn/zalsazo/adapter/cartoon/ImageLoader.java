/*
 * Returns an image for a URL at once if the soft cache or PageCache has it, and otherwise queues a
 * background load that reports back through a Handler to an ImageCallback. One LoadThread pops
 * requests newest first and calls clearWorker when the stack is empty. queue is guarded by
 * queueLock, while worker is read and cleared under the loader's own monitor.
 */
package cn.zalsazo.adapter.cartoon;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.Stack;

import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.SoftCache;

/**
 * 图片异步加载类
 * 
 * 功能描述： 1、所有的加载请求保存到堆栈， 2、一个加载线程、按照后进先出原则进行加载。 3、加载结果直接返回、使用时自己进行显示。
 * 
 */
public final class ImageLoader
{
  SoftCache cache = null;

  Thread worker = null;

  /**
   * A Stack gives last-in-first-out order, so the rows bound most recently are loaded first.
   */
  Stack queue = new Stack();

  Object queueLock = new Object();

  public ImageLoader()
  {
    cache = SoftCache.getInstance();
  }

  /** 是否正在加载 */
  private synchronized boolean isWorking()
  {
    return worker != null;
  }

  /** 执行完成后回调 */
  final synchronized void clearWorker()
  {
    worker = null;
  }

  /**
   * 根据地址加载图片、如果本地没有加入到加载对列中
   */
  public final Drawable loadDrawable(String url, ImageCallback callback)
  {
    // Soft cache keys are "Drawable" plus the URL and PageCache keys are "Img" plus the URL, so
    // URL u maps to "Drawableu" and "Imgu".
    Drawable result = (Drawable) cache.get("Drawable" + url);
    if (result == null)
    {
      InputStream stream_result = PageCache.openPage("Img" + url);
      result = Drawable.createFromStream(stream_result, "src");
      AppUtils.closeStream(stream_result);
      if (result == null)
      {
        // A new Handler is made per request on the caller's thread, so each result comes back to
        // that thread with its own URL.
        CallbackHandler handler = new CallbackHandler(this, callback, url);
        synchronized (queueLock)
        {
          LoadRequest req = new LoadRequest(this, url, handler);
          queue.push(req);
        }
        if (isWorking() == false)
        {
          worker = new LoadThread(this);
          worker.start();
        }
      }
    }
    return result;
  }
}
