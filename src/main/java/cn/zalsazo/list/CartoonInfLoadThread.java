package cn.zalsazo.list;

import android.os.Message;

import cn.zalsazo.download.WebApi;

import java.util.List;

final class CartoonInfLoadThread extends Thread {
	
	final CartoonInf owner;
	
	final String url;
	
	CartoonInfLoadThread(CartoonInf owner, String u){
		super();
		this.owner = owner;
		this.url = u;
	}
	
	/**
	 * Runs both network calls off the UI thread. loadHandler gets message 0 with a null obj only
	 * after subscribed and the info fields are set.
	 */
	@Override
	public final void run(){
		List rs = WebApi.isSubscribed(owner.currentUrl);
		if(rs!=null&&"1".equals(rs.get(0))){
			owner.subscribed = true;
		}else{
			owner.subscribed = false;
		}
		owner.loadInfo(this.url);
		Message msg = owner.loadHandler.obtainMessage(0, null);
		owner.loadHandler.sendMessage(msg);
	}
}
