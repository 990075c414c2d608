/*
 * Holds the shared state for queuing a batch of checked items. startDownload resets the success
 * count and hands this object to a DownloadThread, which reads the items, activity and keepWaiting
 * and reports through the shared toast.
 */
package cn.zalsazo.adapter.download;

import android.app.Activity;
import android.widget.Toast;

import java.util.List;

public final class BatchDownloader {
	Activity activity = null ;
	List items = null ;
	Toast toast = null ;
	int successCount = 0 ;

	public String title ;
	public boolean keepWaiting = false ;

	public BatchDownloader(List items, Activity activity) {
		this.activity = activity;
		this.items = items;
	}

	final public void startDownload(boolean highQuality){
		successCount  =0 ;
		DownloadThread thread = new DownloadThread(this,highQuality);
		thread.start();
	}
}
