package cn.zalsazo.adapter.cartoon;

import android.graphics.drawable.Drawable;

/**
 * 图片回调
 * 
 */
public interface ImageCallback
{
  /** 图片加载完成 */
  public void onImageLoaded(Drawable drawable, String url);
}
