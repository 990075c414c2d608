package cn.zalsazo.list;

import android.widget.Toast;

final class ShowToastTask implements Runnable {

	final String text;
	final CartoonInf h;

	ShowToastTask(CartoonInf inf, String text) {
		this.h = inf;
		this.text = text;
	}

	@Override
	public final void run() {
		// One Toast is reused, so quick messages replace each other instead of queuing.
		if (h.toast == null)
			h.toast = Toast.makeText(h.getActivity(), this.text,
					Toast.LENGTH_SHORT);
		else
			h.toast.setText(this.text);
		h.toast.show();
	}
}
