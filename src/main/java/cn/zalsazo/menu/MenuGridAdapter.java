/*
 * Shows a menu's visible items as grid cells, at most six of them. When more than six items are
 * visible, cell 5 becomes a "more" cell with an expander icon, and the items from visible index 5
 * onward are left to MenuListAdapter. Positions count visible items only, so each lookup walks the
 * menu from the start.
 */
package cn.zalsazo.menu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalsazo.R;

public final class MenuGridAdapter extends BaseAdapter {

	Activity activity;
	Menu menu;

	public MenuGridAdapter(Activity activity, Menu menu) {
		this.activity = activity;
		this.menu = menu;
	}

	/**
	 * Hidden items are skipped, and a menu with none visible returns 0 without looping.
	 */
	private int countVisibleItems() {
		int count = 0;
		if (menu.hasVisibleItems()) {
			for (int i = 0; i < menu.size(); i++) {
				if (menu.getItem(i).isVisible()) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Maps a position among the visible items to its MenuItem, or returns null when the position
	 * is past the last visible item.
	 */
	public MenuItem getVisibleItem(int position) {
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
		// Example: 8 visible items give 6 cells, the last being the "more" cell; 4 visible items
		// give 4 cells.
		return countVisibleItems() > 6 ? 6 : countVisibleItems();
	}

	@Override
	public Object getItem(int position) {
		return getVisibleItem(position);
	}

	@Override
	public long getItemId(int position) {
		// Throws when the position has no visible item, because getVisibleItem then returns null.
		return getVisibleItem(position).hashCode();
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 marks the "more" cell. Since getCount caps at 6, position 5 is the only type-1
		// cell shown.
		if (countVisibleItems() > 6 && position >= 5)
			return 1;
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.menu_item, null);
		} else {
			view = convertView;
		}

		MenuItem item = getVisibleItem(position);
		TextView tv = (TextView) view;

		// Icons are scaled to this width with their aspect ratio kept. Example: a width of 48 and
		// a 32x24 icon give bounds of 48x36.
		int size = (int) activity.getResources().getDimension(R.dimen.menu_item_height);
		
		if (getItemViewType(position) == 0) {
			tv.setText(item.getTitle());
			Drawable d = item.getIcon();
			if (d != null) {
				d.setBounds(0, 0, size, d.getIntrinsicHeight() * size
						/ d.getIntrinsicWidth());
				tv.setCompoundDrawables(null, d, null, null);
			} else {
				tv.setCompoundDrawables(null, null, null, null);
			}
		} else {
			// The expander icon is scaled the same way and labelled with the "more" string.
			Drawable d = activity.getResources().getDrawable(R.drawable.expander_ic);
			d.setBounds(0, 0, size,
					d.getIntrinsicHeight() * size / d.getIntrinsicWidth());
			tv.setText(activity.getString(R.string.more));
			tv.setCompoundDrawables(null, d, null, null);
		}

		return view;
	}

	@Override
	public int getViewTypeCount() {
		// 在添加了更多项的状况下将有两个不同的元素类型
		return 2;
	}

}
