/*
 * Handler tied to a NewsWebController; its handleMessage reads the message object into a local and
 * does nothing else.
 */
package cn.zalsazo.news;

import android.os.Handler;
import android.os.Message;

final class NewsWebHandler extends Handler {
	final NewsWebController controller;
	
	NewsWebHandler(NewsWebController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		Object result = msg.obj;
	};
}
