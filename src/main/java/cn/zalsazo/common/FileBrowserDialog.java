/*
 * Builds a full-screen dialog in code for browsing folders and ".rmf" files below a root path and
 * choosing a directory. listDirectory refills the entries list that FileListAdapter shows and
 * records currentPath; ItemClickListener moves through folders by calling it, and both click
 * listeners hand currentPath to the FileSelectListener. The root defaults to external storage and
 * is where show starts.
 */
package cn.zalsazo.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileBrowserDialog {
	public FileBrowserDialog(Activity act, String title) {
		this.activity = act;
		rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// The adapter keeps this same list, so listDirectory changes it in place and then notifies
		// the adapter.
		entries = new ArrayList();
		adapter = new FileListAdapter(this, act, itemLayout, entries);
		dialog = new Dialog(act, android.R.style.Theme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 外层区域
		LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		vlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
		LinearLayout layoutMain = new LinearLayout(act);
		layoutMain.setLayoutParams(vlp);
		layoutMain.setOrientation(LinearLayout.VERTICAL);
		layoutMain.setPadding(10, 3, 10, 3);
		// 标题区域
		LinearLayout layoutTitle = new LinearLayout(act);
		// vlp is one shared object, so this WRAP_CONTENT height applies to every view given it,
		// layoutMain included.
		vlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		layoutTitle.setLayoutParams(vlp);
		layoutTitle.setOrientation(LinearLayout.VERTICAL);
		layoutTitle.setBackgroundResource(android.R.drawable.title_bar);
		layoutTitle.setPadding(10, 2, 10, 2);
		titleView = new TextView(act);
		titleView.setLayoutParams(vlp);
		titleView.setMinimumHeight(30);
		titleView.setGravity(Gravity.CENTER);
		titleView.setText(title);
		titleView.setTextSize(18);
		titleView.setPadding(5, 5, 5, 5);
		titleView.setTextColor(Color.WHITE);
		// 确定按钮
		confirmButton = new Button(act);
		confirmButton.setLayoutParams(vlp);
		confirmButton.setMinimumHeight(20);
		confirmButton.setGravity(Gravity.CENTER_VERTICAL);
		confirmButton.setTextSize(12);
		confirmButton.setTextColor(Color.WHITE);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		// 中间列表区域
		ListView listFiles = new ListView(act);
		listFiles.setLayoutParams(vlp);
		listFiles.setAdapter(adapter);
		listFiles.setOnItemClickListener(new ItemClickListener(this));
		// 组装
		layoutTitle.addView(titleView);
		layoutTitle.addView(confirmButton);
		layoutMain.addView(layoutTitle);
		layoutMain.addView(listFiles);
		dialog.setContentView(layoutMain);
	}

	/**
	 * Field initializers run before the constructor body, so they do not undo its assignments.
	 */
	Activity activity = null;
	Dialog dialog = null;
	String rootPath = null;
	String currentPath = null;
	FileListAdapter adapter = null;
	List entries = null;
	TextView titleView = null;
	Button confirmButton = null;
	FileSelectListener listener = null;
	int selectedIndex = 0;
	public int itemLayout = android.R.layout.simple_list_item_1;
	/**
	 * An icon of 0 means none; FileListAdapter then indents the text instead.
	 */
	public int folderIcon = android.R.drawable.sym_contact_card;
	public int fileIcon = 0;

	/**
	 * Does nothing if path is unreadable, keeping the old listing and currentPath; otherwise lists
	 * readable subfolders and readable files ending in .rmf, any case, after a ".." row unless
	 * path equals rootPath.
	 */
	final void listDirectory(String path) {
		try {
			File file = new File(path);
			if (file.canRead()) {
				entries.clear();
				if (!path.equals(rootPath)) {
					entries.add(new FileEntry(this, "..", folderIcon));
				}
				String[] names = file.list();
				int len = names.length;
				for (int i = 0; i < len; i++) {
					String curPath = path;
					// Adds a separator only when missing: "/sdcard/" and "/sdcard" with "a" both
					// give "/sdcard/a".
					if (curPath.endsWith(File.separator))
						curPath = curPath + names[i];
					else
						curPath = curPath + File.separator + names[i];
					File f = new File(curPath);
					if (f.canRead()) {
						if (f.isDirectory()) {
							entries.add(new FileEntry(this, names[i],
									folderIcon));
						} else if (f.isFile()
								&& f.getName().toLowerCase().endsWith(".rmf")) {
							entries.add(new FileEntry(this, names[i], fileIcon));
						}
					}
				}
				// 对文件进行排序
				Collections.sort(entries);
				adapter.notifyDataSetChanged();
				confirmButton.setText(path);
				currentPath = path;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 显示对话框 */
	public void show() {
		// Lists rootPath on each show, so reopening starts at the root, not the last folder.
		if ((dialog != null) && (!dialog.isShowing())) {
			listDirectory(rootPath);
			dialog.show();
		}
	}

	/** 设置选择了路径时的回调接口 */
	public void setListener(FileSelectListener listener) {
		this.listener = listener;
	}

	/** 设置根目录 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	/** 隐藏对话框 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
