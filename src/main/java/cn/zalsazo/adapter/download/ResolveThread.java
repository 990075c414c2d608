/*
 * Asks the web API for a task's file info off the UI thread and applies the result to the
 * DownloadItem. The result is used only if its first entry is "1" and this thread is still the
 * item's current worker. It then stores the item id, URL and length. After that it either marks
 * the task out of space, plays a temporary task at once, or marks the task resolved and starts a
 * StreamThread.
 */
package cn.zalsazo.adapter.download;

import cn.zalsazo.MainActivity;
import cn.zalsazo.RmfPlayerActivity;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

import java.util.List;

final class ResolveThread extends Thread {
	final DownloadItem item ;
	ResolveThread(DownloadItem item){
		super() ;
		this.item = item ;

	}

	@Override
	public void run() {
		item.lastCheckTime = System.currentTimeMillis() ;
		List fileInfo = WebApi.getCartoonFileInfo(item.fileId,item.screenWidth,item.screenHeight,item.highQuality) ;
		item.lastCheckTime = System.currentTimeMillis() ;
		synchronized(item.workerLock){
			// A newer start replaces item.worker, so a stale thread's result is dropped.
			if ( item.worker == this && fileInfo != null ){
				if (fileInfo.get(0).equals("1")){
					item.dataBaseItemId = (String)fileInfo.get(1);
					item.url = WebClient.getFileUrl(item.dataBaseItemId) ;
					item.length = Integer.parseInt((String)fileInfo.get(2)) ;
					item.setChanged(true);
					if ( item.availableSpace() < item.length ) {
						item.setState(8) ;
					}else{

						if( item.temporary ){
							RmfPlayerActivity.play(MainActivity.getInstance(),item.getUrlWithVersion() );
							item.setState(7);
						}else{
							item.inited = true ;
							item.updateRecord();
							item.startStream() ;
						}
					}
				}
			}
			item.lastCheckTime = System.currentTimeMillis() ;
		}
	}
}
