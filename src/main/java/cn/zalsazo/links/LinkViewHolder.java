/*
 * Caches a link row's title and URL text views, looking each one up on first use and keeping it.
 * The adapter stores the holder as the row view's tag and reuses it when the row is recycled.
 */
package cn.zalsazo.links;

import android.view.View;
import android.widget.TextView;

import cn.zalsazo.R;

public final class LinkViewHolder {
	private View view = null;
	private TextView titleView = null;
	private TextView urlView = null;

	public LinkViewHolder(View view) {
		this.view = view;
	}

	public final TextView getTitleView() {
		if (titleView == null)
			titleView = (TextView) view.findViewById(R.id.linkTitle);
		return titleView;
	}

	public final TextView getUrlView() {
		if (urlView == null)
			urlView = (TextView) view.findViewById(R.id.linkUrl);
		return urlView;
	}
}
