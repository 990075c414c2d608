package cn.zalsazo.list;

import android.net.ConnectivityManager;

import java.io.File;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.download.WebClient;

/**
 * Rescans the path, adds the found files to the cache, then reloads the shelf.
 */
final class ScanFilesTask implements Runnable {

	final Bookshelf h;
	final String	path;
	ScanFilesTask(Bookshelf bookshelf, String path) {
		this.h = bookshelf;
		this.path = path;
	}

	@Override
	public void run() {
		h.rmfFiles.clear();
		// Re-enabled before every scan; ShelfDismissListener clears it.
		h.scanAllowed = true;
		h.scanRmfFiles(new File(path));
		CartoonCache cache = CartoonCache.getInstance();
		cache.removeMissingFiles();

		for (int i = 0; i < h.rmfFiles.size(); i++) {
			cache.addFile(((File) h.rmfFiles.get(i)).getPath());
		}

		// Next items are refreshed only on Wi-Fi.
		if (WebClient.getNetworkType(h.getContext()) == ConnectivityManager.TYPE_WIFI)
			cache.refreshNextItems();
		h.reload();
	}
}
