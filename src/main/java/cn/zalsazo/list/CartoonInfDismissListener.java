/*
 * Negative button of the openChapter dialog. Its empty onClick leaves closing to the dialog
 * itself.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

final class CartoonInfDismissListener implements DialogInterface.OnClickListener{

	final CartoonInf owner;
	
	CartoonInfDismissListener(CartoonInf inf){
		this.owner = inf;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
