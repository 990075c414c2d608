/*
 * Positive button of the showDownloadChoice dialog. It behaves like the neutral one but passes
 * hidden true, so a successful add shows no toast.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.R;

final class CartoonInfPositiveListener implements DialogInterface.OnClickListener{

	final RadioGroup group;
	
	final int page;
	
	final CartoonInf owner;
	
	CartoonInfPositiveListener(CartoonInf owner, RadioGroup group, int page){
		this.owner = owner;
		this.group = group;
		this.page = page;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean isHigh = group.getCheckedRadioButtonId()==R.id.choice_high;
		owner.downloadItem(true,isHigh, this.page);			
	}
	
}
