/*
 * Shows text in a short toast on the UI thread, building the owner's Toast once and afterwards
 * only replacing its text.
 */
package cn.zalsazo.list;

import android.widget.Toast;

final class ShowToastTask implements Runnable {

	final String text;
	final CartoonInf owner;

	ShowToastTask(CartoonInf inf, String text) {
		this.owner = inf;
		this.text = text;
	}

	@Override
	public final void run() {
		if (owner.toast == null)
			owner.toast = Toast.makeText(owner.getActivity(), this.text,
					Toast.LENGTH_SHORT);
		else
			owner.toast.setText(this.text);
		owner.toast.show();
	}
}
