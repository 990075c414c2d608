package cn.zalsazo.list;

import cn.zalsazo.common.FileBrowserDialog;
import cn.zalsazo.common.FileSelectListener;

final class ResultCallbackAdapter implements FileSelectListener {
	final ScanFolderListener h;
	final FileBrowserDialog dialog;

	ResultCallbackAdapter(ScanFolderListener listener,
			FileBrowserDialog dialog) {
		this.h = listener;
		this.dialog = dialog;
	}

	@Override
	public void onFileSelected(String path) {
		// Starts scanning the chosen folder on the bookshelf, then closes the browser dialog.
		h.bookshelf.startScan(path);
		dialog.dismiss();
	}

}
