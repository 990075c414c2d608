/*
 * Background thread that retries openFile on the player's file every 200 ms until it returns true,
 * then refreshes the view. An IOException shows a load error and finishes the activity.
 */
package cn.zalsazo;

import java.io.IOException;

/*
* 播放器加载
*/
final class PlayerLoadThread extends Thread {
	PlayerLoadThread(final RmfPlayerActivity playerActivity) {
		this.activity = playerActivity;
	}

	@Override
	public final void run() {
		try {
			while (true) {
				if (!this.activity.openFile(this.activity.fileName)) {
					try {
						Thread.sleep(200L);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				break;
			}
			this.activity.refreshView();
		} catch (final IOException e) {
			RmfPlayerActivity.showError(activity,this.activity.getString(R.string.file_load_error));
			activity.finish();
		}
	}

	final RmfPlayerActivity activity;
}
