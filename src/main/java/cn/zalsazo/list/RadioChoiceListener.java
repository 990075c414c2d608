package cn.zalsazo.list;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import cn.zalsazo.R;

final class RadioChoiceListener implements DialogInterface.OnClickListener {
	final CartoonInf owner;
	final RadioGroup	group;

	RadioChoiceListener(CartoonInf inf, RadioGroup group) {
		this.owner = inf;
		this.group = group;
	}

	/**
	 * 选项处理完成后的动作
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (owner.batchDownloader != null) {
			// Downloads the checked items in high quality when choice_high is checked. Without a
			// batchDownloader nothing happens.
			owner.batchDownloader.startDownload(this.group.getCheckedRadioButtonId() == R.id.choice_high);
		}
	}
}
