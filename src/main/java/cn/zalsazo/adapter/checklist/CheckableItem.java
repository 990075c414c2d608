/*
 * A list entry that keeps its own checkbox state. A bound checkbox writes into it through
 * onCheckedChanged, and isChecked reports it as checked only while the entry is not already stored
 * locally.
 */
package cn.zalsazo.adapter.checklist;

import android.widget.CompoundButton;

import cn.zalsazo.adapter.download.BaseItem;

final public class CheckableItem extends BaseItem implements CompoundButton.OnCheckedChangeListener{
	private boolean checked ;
	public CheckableItem(String titleFormat) {
		super(titleFormat);
	}

	final public void setChecked(boolean checked){
		this.checked = checked ;
	}

	final public boolean isChecked(){
		return checked && !isLocallyCached() ;
	}

	@Override
	final public void onCheckedChanged(CompoundButton button, boolean state) {
		checked = state ;
	}
}
