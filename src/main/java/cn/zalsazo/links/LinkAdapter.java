/*
 * Supplies web links, each a title and a URL, to a list, and opens the chosen link in a browser
 * when a dialog item is clicked. The links are fetched once from links.txt on the WebClient host
 * and kept in a single static adapter. If the fetch fails, one built-in link is used instead. Rows
 * are inflated from weblink_item and reuse a LinkViewHolder stored in the view tag.
 */
package cn.zalsazo.links;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.R;
import cn.zalsazo.download.WebClient;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class LinkAdapter extends ArrayAdapter implements
		DialogInterface.OnClickListener {
	private static LinkAdapter instance = null;

	/**
	 * The adapter is built only on the first call. Later calls return the same adapter and ignore
	 * ctx, so the first context is kept for the life of the process, and getView casts it to
	 * Activity.
	 */
	public static LinkAdapter getInstance(Context ctx) {
		if (instance == null) {
			List links = loadLinks();
			if (links == null) {
				links = new ArrayList();
				links.add(new LinkItem("小小帝国官方论坛", "http://www.forum.example"));
			}
			instance = new LinkAdapter(ctx, links);
		}
		return instance;
	}

	/**
	 * Returns null when the stream cannot be opened or when the first line is not a byte-order
	 * mark followed by "links". The remaining lines pair up as title then URL, and a trailing
	 * title with no URL is dropped. A read error part way through returns the links read so far.
	 */
	private static List loadLinks() {
		List links = null;
		BufferedInputStream bis = WebClient.getInstance().openStream(
				WebClient.getHost() + "/wap/content/links.txt");
		if (bis == null) {
			return null;
		}

		links = new ArrayList();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(bis, "utf-8"));
			String line = reader.readLine();
			if (line == null || !line.equals("\ufefflinks")) {
				return null;
			}

			// title and url lines alternate
			int count = 0;
			String title = null;
			while ((line = reader.readLine()) != null) {
				// count is 1 on every second line, when title holds the previous line. Example:
				// lines T1, U1, T2, U2 add (T1, U1) and then (T2, U2).
				if (count == 1) {
					links.add(new LinkItem(title, line));
				}
				count = (count + 1) % 2;
				title = line;
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return links;
	}

	private LinkAdapter(Context ctx, List links) {
		super(ctx, 0, links);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		// This cast requires the adapter to have been created with an Activity.
		Activity ctx = (Activity) getContext();
		LinkViewHolder holder = null;

		if (convertView == null) {
			LayoutInflater inflater = ctx.getLayoutInflater();
			view = inflater.inflate(R.layout.weblink_item, null);
			holder = new LinkViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (LinkViewHolder) convertView.getTag();
		}

		// For an out-of-range position the row is returned without its text being updated, and any
		// failure while filling it is ignored.
		if (position >= 0 && position < getCount()) {
			try {
				LinkItem link = (LinkItem) getItem(position);
				final String title = link.title;
				final String url = link.url;

				holder.getTitleView().setText(title);
				holder.getUrlView().setText(url);
			} catch (Throwable e) {
			}
		}

		return view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which >= 0 && which < getCount()) {
			LinkItem linkItem = (LinkItem) getItem(which);
			Uri uri = Uri.parse(linkItem.url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CrashApplication.getCurrent().startActivity(intent);
		}
	}
}
