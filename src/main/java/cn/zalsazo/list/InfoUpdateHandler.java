/*
 * Fills the detail header on the UI thread from the owner's info fields, printing an empty string
 * after a label when its field is null. It also sets the button to unfavorite or favorite from
 * subscribed, loads the cover and swaps the status view for the progress views. It then starts
 * RefreshInfoThread to fetch the first chapter page.
 */
package cn.zalsazo.list;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.zalsazo.MainActivity;
import cn.zalsazo.R;

// 详情页顶部信息刷新
final class InfoUpdateHandler extends Handler {
	final CartoonInf owner;

	InfoUpdateHandler(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.titleView.setText(owner.infoTitle);
		String str;
		if (owner.infoAuthor != null)
			str = owner.infoAuthor;
		else
			str = "";
		owner.nameView.setText(owner.getActivity().getString(R.string.info_author)
				+ str);
		str = owner.infoGenre;
		if (str == null) {
			str = "";
		}
		owner.authorView.setText(owner.getActivity().getString(R.string.info_genre) + str);
		str = owner.infoUpdate;
		if (str == null) {
			str = "";
		}
		owner.countView.setText(owner.getActivity().getString(R.string.info_update)
				+ str);
		str = owner.infoStatus;
		if (str == null) {
			str = "";
		}
		owner.extraView.setText(owner.getActivity().getString(R.string.info_status)
				+ str);
		if (owner.subscribed)
			owner.downloadAllButton.setText(R.string.unfavorite);
		else
			owner.downloadAllButton.setText(R.string.favorite);
		owner.cover = owner.loadCover(owner.currentUrl);
		owner.coverView.setImageDrawable(owner.cover);
		owner.coverView.setVisibility(View.VISIBLE);
		owner.statusView.setVisibility(View.GONE);
		owner.progressView.setVisibility(View.VISIBLE);
		owner.emptyText.setVisibility(View.VISIBLE);
		// Copies the title into the batch downloader before any chapter list is fetched.
		owner.batchDownloader.title = owner.infoTitle;
		// Shown before the fetch starts; InfoLoadHandler calls hideProgress once no further page
		// is loaded.
		MainActivity.showProgress();
		new RefreshInfoThread(this).start();
	}
}
