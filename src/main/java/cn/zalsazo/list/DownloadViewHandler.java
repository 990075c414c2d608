/*
 * Handler bound to the thread that constructed it. Any message, whatever its content, refreshes
 * DownloadView's adapter.
 */
package cn.zalsazo.list;

import android.os.Handler;
import android.os.Message;

final class DownloadViewHandler extends Handler {
	
	final DownloadView owner;
	
	DownloadViewHandler(DownloadView owner){
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message m){
		if(owner.adapter!=null){
			owner.adapter.notifyDataSetChanged();
		}
	}
}
