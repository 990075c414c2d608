/*
 * Positive button of the openChapter dialog. It sends item page back through showDownloadChoice,
 * so read_mode decides how it is downloaded again.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class CartoonInfRetryListener implements DialogInterface.OnClickListener{

	final int page;
	
	final CartoonInf owner;
	
	CartoonInfRetryListener(CartoonInf inf, int page){
		this.owner = inf;
		this.page = page;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.showDownloadChoice(this.page);
	}
	
}
