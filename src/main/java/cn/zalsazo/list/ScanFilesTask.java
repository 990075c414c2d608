package cn.zalsazo.list;

import java.io.File;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.download.WebClient;

/**
 * Rescans the paths, adds the found files to the cache, then hands over to the shelf on the UI
 * thread.
 */
final class ScanFilesTask implements Runnable {

	final Bookshelf h;
	final String[]	paths;
	ScanFilesTask(Bookshelf bookshelf, String[] paths) {
		this.h = bookshelf;
		this.paths = paths;
	}

	@Override
	public void run() {
		h.rmfFiles.clear();
		// Re-enabled before every scan; ShelfDismissListener clears it.
		h.scanAllowed = true;
		for (String path : paths)
			h.scanRmfFiles(new File(path));
		CartoonCache cache = CartoonCache.getInstance();
		cache.removeMissingFiles();

		for (int i = 0; i < h.rmfFiles.size(); i++) {
			cache.addFile(((File) h.rmfFiles.get(i)).getPath());
		}

		// Next items are refreshed only on Wi-Fi.
		if (WebClient.isWifiConnected(h.getContext()))
			cache.refreshNextItems();
		h.postScanResult();
	}
}
