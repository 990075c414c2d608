/*
 * Walks the BatchDownloader's item list on a background thread and adds each checked item to the
 * DownloadManager queue, counting the adds that return 0. While keepWaiting is true, it waits for
 * more items to be appended past the end. Progress and the final summary appear as toasts posted
 * to the UI thread through ToastPoster.
 */
package cn.zalsazo.adapter.download;

import cn.zalsazo.R;
import cn.zalsazo.adapter.checklist.CheckableItem;
import cn.zalsazo.download.DownloadManager;

final class DownloadThread extends Thread {
	final BatchDownloader owner ;
	final boolean highQuality ;

	DownloadThread(BatchDownloader owner, boolean highQuality) {
		super();
		this.owner = owner;
		this.highQuality = highQuality;
	}

	@Override
	final public void run() {
		int i=0 ;
		while ( i < owner.items.size() || owner.keepWaiting ){

			// Polls every 100 ms until the list grows or keepWaiting is cleared.
			while ( i >= owner.items.size() && owner.keepWaiting ){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
			}

			if ( i < owner.items.size() ){
				CheckableItem  item = (CheckableItem)owner.items.get(i);
				item.highQuality = highQuality ;
				item.hidden = false ;
				if ( item.isChecked()){
					if ( DownloadManager.getInstance().addTask(item) == 0)
						owner.successCount++ ;
					// At checked items with indices 0, 10, 20 and so on, it reports the running
					// count and then pauses for a second.
					if ( i%10 == 0 ){
						String message = String.format(owner.activity.getString(R.string.text_add_queue),Integer.toString(owner.successCount));
						owner.activity.runOnUiThread(new ToastPoster(owner,message));
						try{
							Thread.sleep(1000);
						}catch(InterruptedException ee ){}
					}
				}
			}
			i++ ;
		}
		String message = String.format(owner.activity.getString(R.string.text_completed),Integer.toString(owner.successCount));

		if ( owner.successCount > 0 )
			message += ","+String.format(owner.activity.getString(R.string.batch_downloaded_count),Integer.toString(owner.successCount));

		owner.activity.runOnUiThread(new ToastPoster(owner,message));
	}
}
