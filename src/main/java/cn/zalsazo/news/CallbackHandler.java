/*
 * Handler, bound to the looper of the thread that constructs it, that hands the string form of a
 * what-1 message's object to the list's item listener when one is set.
 */
package cn.zalsazo.news;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {
	final CartoonNewsList list;
	
	CallbackHandler(CartoonNewsList list) {
		super();
		this.list = list;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			if (list.itemListener != null) {
				ItemSelectListener listener = list.itemListener;
			}
		} else if (msg.what == 1) {
			if (list.itemListener != null)
				list.itemListener.onItemSelected(msg.obj.toString());
		}
		return;
	}
}
