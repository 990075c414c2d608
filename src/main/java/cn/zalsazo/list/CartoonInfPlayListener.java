/*
 * Neutral button of the openChapter dialog. It opens the already downloaded file at path in
 * RmfPlayerActivity, without downloading it again.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;

import cn.zalsazo.RmfPlayerActivity;

final class CartoonInfPlayListener implements DialogInterface.OnClickListener{

	final String path;
	
	final CartoonInf owner;
	
	CartoonInfPlayListener(CartoonInf owner, String path){
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RmfPlayerActivity.open(this.owner.getActivity(), path);
	}
	
}
