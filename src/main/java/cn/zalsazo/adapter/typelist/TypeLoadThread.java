/*
 * Fetches the cartoon type list on a new thread. Only when element 0 equals "1" does it pass the
 * list to the owner's handler.
 */
package cn.zalsazo.adapter.typelist;

import android.os.Message;

import cn.zalsazo.download.WebApi;

import java.util.List;

final class TypeLoadThread extends Thread {
	private final CartoonTypeList owner;

	TypeLoadThread(CartoonTypeList owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		List result = WebApi.getCartoonTypeList();
		if (result != null && result.get(0).equals("1")) {
			Message msg = this.owner.messageHandler.obtainMessage(0, result);
			this.owner.messageHandler.sendMessage(msg);
		}
	}
}
