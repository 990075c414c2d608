/*
 * Shows a long crash toast from a new thread; Looper.prepare and Looper.loop give it the message
 * loop a toast needs.
 */
package cn.zalsazo.common;

import android.os.Looper;
import android.widget.Toast;

final class ErrorToastThread extends Thread {
	final CrashHandler crashHandler;
	final String message;

	ErrorToastThread(CrashHandler crashHandler, String message) {
		super();
		this.crashHandler = crashHandler;
		this.message = message;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Toast.makeText(crashHandler.context, "程序出错啦:" + message, Toast.LENGTH_LONG)
				.show();
		Looper.loop();
	}
}
