/*
 * Connects the file browser to the bookshelf. The chosen path starts a scan on the shelf held by
 * the BookshelfSourceListener, and the browser dialog is then dismissed.
 */
package cn.zalsazo.list;

import cn.zalsazo.common.FileBrowserDialog;
import cn.zalsazo.common.FileSelectListener;

final class ResultCallbackAdapter implements FileSelectListener {
	final BookshelfSourceListener listener;
	final FileBrowserDialog dialog;

	ResultCallbackAdapter(BookshelfSourceListener listener,
			FileBrowserDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onFileSelected(String path) {
		listener.shelf.startScan(path);
		dialog.dismiss();
	}

}
