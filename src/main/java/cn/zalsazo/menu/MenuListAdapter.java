/*
 * Lists the visible menu items from visible index 5 onward. Position 0 here maps to visible item
 * 5, which the grid covers with its "more" cell, so that item and all later ones appear in this
 * list.
 */
package cn.zalsazo.menu;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalsazo.R;

public final class MenuListAdapter extends BaseAdapter {

	Activity activity;
	Menu menu;

	public MenuListAdapter(Activity activity, Menu menu) {
		this.activity = activity;
		this.menu = menu;
	}

	public MenuItem getVisibleItem(int position) {
		// Offset by 5 to skip the items the grid shows as regular cells.
		position += 5;
		if (menu.hasVisibleItems()) {
			int count = 0;
			for (int i = 0; i < menu.size(); i++) {
				if (menu.getItem(i).isVisible()) {
					if (count == position) {
						return menu.getItem(i);
					}
					count++;
				}
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (menu.hasVisibleItems()) {
			for (int i = 0; i < menu.size(); i++) {
				if (menu.getItem(i).isVisible()) {
					count++;
				}
			}
		}
		// Example: 8 visible items give 3 rows. With fewer than 5 visible items the result is
		// negative.
		return count - 5;
	}

	@Override
	public Object getItem(int position) {
		return getVisibleItem(position);
	}

	@Override
	public long getItemId(int position) {
		// Throws when the offset position has no visible item.
		return getVisibleItem(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.menu_item_list, null);
		} else {
			view = convertView;
		}

		MenuItem item = getVisibleItem(position);
		TextView tv = (TextView) view;

		tv.setText(item.getTitle());

		return view;
	}

}
