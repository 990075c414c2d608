package cn.zalsazo.imageloader;

import android.os.Message;

import cn.zalsazo.common.AppUtils;

final class LoaderThread extends Thread {
	final ImageLoader loader;

	LoaderThread(ImageLoader loader) {
		super();
		this.loader = loader;
	}

	@Override
	public final void run() {
		// Takes requests oldest first. Each drawable goes through the handler and is never set on
		// the view from this thread.
		while (true) {
			ImageRequest request;
			// The queue is read, and loading cleared once it is empty, under the lock that load()
			// holds while it queues and checks loading, so no request is left without a thread.
			synchronized (loader.lock) {
				if (loader.queue.size() == 0) {
					loader.loading = false;
					return;
				}
				request = (ImageRequest) loader.queue.get(0);
			}
			loader.removeRequest(request);
			request.drawable = AppUtils.loadDrawable(request.url);
			Message message = loader.handler.obtainMessage(0, request);
			loader.handler.sendMessage(message);
		}
	}
}
