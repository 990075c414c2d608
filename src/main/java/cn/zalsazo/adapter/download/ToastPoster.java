/*
 * Runs on the UI thread to show a message in the batch's single shared toast. It creates the toast
 * on first use and replaces its text afterwards, so messages do not stack.
 */
package cn.zalsazo.adapter.download;

import android.widget.Toast;

final class ToastPoster implements Runnable {
	final BatchDownloader owner ;
	final String text;

	ToastPoster(BatchDownloader owner ,String text){
		this.owner = owner ;
		this.text = text;
	}
	@Override public final void run() {
		if (owner.toast == null)
			owner.toast = Toast.makeText(owner.activity, text,Toast.LENGTH_LONG);
		else
			owner.toast.setText(text);

		owner.toast.show();
	}
}
