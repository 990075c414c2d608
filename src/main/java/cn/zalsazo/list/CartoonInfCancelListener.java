/*
 * Negative button of the showDownloadChoice dialog. onClick is empty, so pressing it only closes
 * the dialog.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class CartoonInfCancelListener implements DialogInterface.OnClickListener{

	final CartoonInf owner;
	
	CartoonInfCancelListener(CartoonInf inf){
		this.owner = inf;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
