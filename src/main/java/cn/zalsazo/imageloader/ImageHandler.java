/*
 * Applies each finished request's drawable to its ImageView on the thread whose Looper the handler
 * was created with.
 */
package cn.zalsazo.imageloader;

import android.os.Handler;
import android.os.Message;

final class ImageHandler extends Handler {
	final ImageLoader loader;

	ImageHandler(ImageLoader loader) {
		super();
		this.loader = loader;
	}

	@Override
	public final void handleMessage(Message message) {
		ImageRequest request = (ImageRequest) message.obj;
		request.view.setImageDrawable(request.drawable);
	}
}
