/*
 * A Handler built with the no-argument constructor binds to the looper of the thread that creates
 * it, which here is the thread calling ImageLoader.loadDrawable. It takes the Drawable from
 * message.obj and passes it, with the stored URL, to the callback.
 */
package cn.zalsazo.adapter.cartoon;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler
{
  final ImageLoader loader;

  final ImageCallback callback;

  final String url;

  CallbackHandler(ImageLoader loader, ImageCallback callback, String url)
  {
    super();

    this.loader = loader;
    this.callback = callback;
    this.url = url;
  }

  @Override
  public final void handleMessage(Message message)
  {
    Drawable result = (Drawable) message.obj;
    callback.onImageLoaded(result, url);
  }
}
