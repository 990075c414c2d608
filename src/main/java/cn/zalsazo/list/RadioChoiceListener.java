package cn.zalsazo.list;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.R;

final class RadioChoiceListener implements DialogInterface.OnClickListener {
	final CartoonInf h;
	final RadioGroup	group;

	RadioChoiceListener(CartoonInf inf, RadioGroup group) {
		this.h = inf;
		this.group = group;
	}

	/**
	 * 选项处理完成后的动作
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (h.selectAdapter != null) {
			// The IgnoreNoChecked button applies the selection reversed. Without a selectAdapter
			// nothing happens.
			boolean reverse = this.group.getCheckedRadioButtonId() == R.id.IgnoreNoChecked;
			h.selectAdapter.applySelection(reverse);
		}
	}
}
