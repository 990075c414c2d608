package cn.zalsazo.list;

import java.io.File;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.download.WebClient;

/**
 * Rescans the paths, adds the found files to the cache, then hands over to the shelf on the UI
 * thread.
 */
final class ScanFilesTask implements Runnable {

	final Bookshelf owner;
	final String[]	paths;
	ScanFilesTask(Bookshelf bookshelf, String[] paths) {
		this.owner = bookshelf;
		this.paths = paths;
	}

	@Override
	public void run() {
		owner.rmfFiles.clear();
		// Re-enabled before every scan; ShelfDismissListener clears it.
		owner.scanAllowed = true;
		for (String path : paths)
			owner.scanRmfFiles(new File(path));
		CartoonCache cache = CartoonCache.getInstance();
		cache.removeMissingFiles();

		for (int i = 0; i < owner.rmfFiles.size(); i++) {
			cache.addFile(((File) owner.rmfFiles.get(i)).getPath());
		}

		// Next items are refreshed only on Wi-Fi.
		if (WebClient.isWifiConnected(owner.getContext()))
			cache.refreshNextItems();
		owner.postScanResult();
	}
}
