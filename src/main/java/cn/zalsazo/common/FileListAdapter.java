/*
 * ArrayAdapter over the dialog's entries that builds each row in code: a 64-pixel-high TextView
 * showing the entry's name and, when non-zero, its icon on the left.
 */
package cn.zalsazo.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

final class FileListAdapter extends ArrayAdapter {
	final FileBrowserDialog owner;

	public FileListAdapter(FileBrowserDialog owner_, Context context,
			int textViewResourceId, List objects) {
		super(context, textViewResourceId, objects);
		owner = owner_;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is made on every call and convertView is ignored, so the constructor's row
		// layout is not used by this method.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 64);
		TextView textName = new TextView(owner.activity);
		textName.setLayoutParams(lp);
		textName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		textName.setText(((FileEntry) getItem(position)).name);
		if (((FileEntry) getItem(position)).iconRes != 0)
			textName.setCompoundDrawablesWithIntrinsicBounds(((FileEntry) getItem(position)).iconRes, 0, 0, 0);
		else
			textName.setPadding(20, 0, 0, 0);
		return textName;
	}
}
