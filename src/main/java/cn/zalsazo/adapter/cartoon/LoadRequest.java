/*
 * Pairs a queued image URL with the Handler that LoadThread sends the loaded Drawable to.
 */
package cn.zalsazo.adapter.cartoon;

import android.os.Handler;

/**
 * 加载请求
 * 
 */
final class LoadRequest
{
  final ImageLoader loader;

  public String url;

  public Handler handler;

  /** 构建 */
  public LoadRequest(ImageLoader loader, String url, Handler handler)
  {
    super();

    this.loader = loader;
    this.url = url;
    this.handler = handler;
  }
}
