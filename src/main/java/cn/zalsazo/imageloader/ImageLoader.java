/*
 * Queues ImageView and URL pairs for one LoaderThread at a time; loading marks that a thread is
 * running and changes only under lock. Results reach views through handler, which is bound to the
 * thread that first calls getInstance.
 */
package cn.zalsazo.imageloader;

import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoader {
	static ImageLoader instance = null;
	final Handler handler = new ImageHandler(this);
	List queue = new ArrayList();
	Object lock = new Object();
	boolean loading = false;

	final synchronized void removeRequest(ImageRequest request) {
		queue.remove(request);
	}

	private ImageLoader() {
		super();
	}

	public static ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();
		return instance;
	}

	private synchronized void enqueue(ImageView view, String url) {
		ImageRequest request = new ImageRequest(this);
		request.url = url;
		request.view = view;
		queue.add(request);
	}

	public final void load(ImageView view, String url) {
		synchronized (lock) {
			enqueue(view, url);
			if (!loading) {
				loading = true;
				new LoaderThread(this).start();
			}
		}
	}
}
