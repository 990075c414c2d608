/*
 * Neutral button of the showDownloadChoice dialog. It reads whether the high radio is checked and
 * queues item page with hidden false, so a success toast appears.
 */
package cn.zalsazo.list;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.R;

final class CartoonInfNeutralListener implements DialogInterface.OnClickListener{

	final RadioGroup group;
	
	final int page;
	
	final CartoonInf owner;
	
	CartoonInfNeutralListener(CartoonInf inf, RadioGroup group, int page){
		this.owner = inf;
		this.group = group;
		this.page = page;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean isHigh = group.getCheckedRadioButtonId()==R.id.choice_high;
		owner.downloadItem(false,isHigh, this.page);
	}
	
}
