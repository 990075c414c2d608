/*
 * Keeps the popup's "page/total" label in step while the seek bar moves. It reports the chosen
 * zero-based page to the MenuListener only when the touch ends.
 */
package cn.zalsazo.menu;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final MenuPopup popup;

	SeekBarListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (popup.listener != null) {
			popup.listener.onPageSelected(popup.seekBar.getProgress());
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// progress is zero-based, so progress 4 with 20 pages shows "5/20".
		popup.pageText.setText(String.valueOf(progress + 1) + "/"
				+ String.valueOf(popup.pageCount));
	}
}
