/*
 * Handles list taps: a top ".." row lists the parent of currentPath, a folder is opened, and any
 * other row reports currentPath, the containing folder rather than the file, to the listener.
 */
package cn.zalsazo.common;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final FileBrowserDialog owner;

	ItemClickListener(FileBrowserDialog owner_) {
		owner = owner_;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int pos, long idx) {
		if (pos == 0 && ((FileEntry) owner.entries.get(pos)).name.equals("..")) {
			File child = new File(owner.currentPath);
			// At the filesystem root the parent is null, which makes listDirectory throw and
			// catch, leaving the listing as is.
			String parent_dir = child.getParent();
			owner.listDirectory(parent_dir);
		} else {
			String curPath;
			if (owner.currentPath.endsWith(File.separator))
				curPath = owner.currentPath+ ((FileEntry) owner.entries.get(pos)).name;
			else
				curPath = owner.currentPath + File.separator + ((FileEntry) owner.entries.get(pos)).name;
			File f = new File(curPath);
			if (f.isDirectory())
				owner.listDirectory(curPath);
			else if ((owner.listener != null))
				owner.listener.onFileSelected(owner.currentPath);
		}
	}
}
