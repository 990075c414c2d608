/*
 * One pending load: target view, URL, and the drawable filled by the loader thread.
 */
package cn.zalsazo.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageRequest {
	ImageView view;
	Drawable drawable;
	String url;
	final ImageLoader loader;

	ImageRequest(ImageLoader loader) {
		super();
		this.loader = loader;
	}
}
