/*
 * Receives a finished image and sets it on whichever ImageView in the adapter's list currently
 * carries that URL as its tag. If a recycled row now holds another URL, the image is dropped.
 */
package cn.zalsazo.adapter.cartoon;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class AdapterImageCallback implements ImageCallback
{
  final CartoonAdapter adapter;

  AdapterImageCallback(CartoonAdapter cartoonAdapter)
  {
    adapter = cartoonAdapter;
  }

  @Override
  public final void onImageLoaded(Drawable drawable, String url)
  {
    ImageView img = (ImageView) adapter.listView.findViewWithTag(url);
    if (img != null)
    {
      img.setImageDrawable(drawable);
    }
  }
}
