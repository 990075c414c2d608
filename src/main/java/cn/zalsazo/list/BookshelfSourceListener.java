/*
 * Confirm handler of the source dialog. It reads the checked radio id and either scans the app
 * directory, scans /mnt plus the storage path, or opens a remote folder browser rooted at "/".
 */
package cn.zalsazo.list;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.R;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.FileBrowserDialog;

final class BookshelfSourceListener implements
		DialogInterface.OnClickListener {

	final RadioGroup group;
	
	final Bookshelf shelf;
	
	BookshelfSourceListener(Bookshelf shelf,RadioGroup group){
		this.group = group;
		this.shelf = shelf;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int bNo = group.getCheckedRadioButtonId();
		switch(bNo){
		case R.id.sourceLocal:
			shelf.startScan(PageCache.getAppDir());
			break;
		case R.id.sourceSD:
			String sp = PageCache.getStoragePath();
			// Example: "/sdcard" contains no "/mnt/", so both roots are scanned; "/mnt/sdcard" is
			// already under /mnt, so /mnt alone is scanned.
			if(sp!=null&&sp.indexOf("/mnt/")==-1){
				shelf.startScan("/mnt", sp);
			}else
				shelf.startScan("/mnt");
			break;
		case R.id.sourceRemote:
			FileBrowserDialog fd = new FileBrowserDialog(shelf.getActivity(),shelf.getContext().getString(R.string.title_remote_folder));
			fd.setRootPath("/");
			fd.setListener(new ResultCallbackAdapter(this, fd));
			fd.show();
			break;
		default:
			break;
		}
	}
	
}
