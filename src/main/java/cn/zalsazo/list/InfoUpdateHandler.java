package cn.zalsazo.list;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.zalsazo.MainActivity;
import cn.zalsazo.R;

// 详情页顶部信息刷新
final class InfoUpdateHandler extends Handler {
	final CartoonInf h;

	InfoUpdateHandler(CartoonInf inf) {
		this.h = inf;
	}

	@Override
	public final void handleMessage(Message msg) {
		// A null author, genre, update or status shows as empty after its label.
		h.titleView.setText(h.infoTitle);
		String str;
		if (h.infoAuthor != null)
			str = h.infoAuthor;
		else
			str = "";
		h.nameView.setText(h.getActivity().getString(R.string.info_author)
				+ str);
		str = h.infoGenre;
		if (str == null) {
			str = "";
		}
		h.authorView.setText(h.getActivity().getString(R.string.info_genre) + str);
		str = h.infoUpdate;
		if (str == null) {
			str = "";
		}
		h.countView.setText(h.getActivity().getString(R.string.info_update)
				+ str);
		str = h.infoStatus;
		if (str == null) {
			str = "";
		}
		h.extraView.setText(h.getActivity().getString(R.string.info_status)
				+ str);
		if (h.remoteFlag)
			h.downloadAllButton.setText(R.string.unfavorite);
		else
			h.downloadAllButton.setText(R.string.favorite);
		// Cover and loading indicators are set before the list fetch starts.
		h.placeholder = h.loadCover(h.currentUrl);
		h.coverView.setImageDrawable(h.placeholder);
		h.coverView.setVisibility(View.VISIBLE);
		h.statusView.setVisibility(View.GONE);
		h.progressView.setVisibility(View.VISIBLE);
		h.emptyText.setVisibility(View.VISIBLE);
		h.selectAdapter.title = h.infoTitle;
		// Shown here and hidden by InfoLoadHandler when the list finishes or fails.
		MainActivity.showProgress();
		new RefreshInfoThread(this).start();
	}
}
