package cn.zalsazo.list;

import java.util.List;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;
import cn.zalsazo.download.WebApi;

/**
 * Toggles the server subscription for currentUrl. remoteFlag tracks whether it is currently
 * subscribed.
 */
final class FavoriteToggleThread extends Thread {
	final CartoonInf h;

	FavoriteToggleThread(CartoonInf inf) {
		this.h = inf;
	}

	@Override
	public final void run() {
		List result;
		if (!h.remoteFlag) {
			AccountManager accountManager = AccountManager.getInstance();
			// Without a valid login, the login dialog is shown instead.
			if (accountManager.isLoginValid()) {
				result = WebApi.addSubscribe(h.currentUrl);
				if (result != null) {
					// Status "1" flips the flag and the button text. A two-entry failure reply
					// shows its message from index 1; other replies show nothing.
					if ("1".equals(result.get(0))) {
						h.remoteFlag = true;
						// The button text is changed through post because this runs off the UI
						// thread.
						h.post(new SetUnfavoriteTextTask(this));
						h.showMessage(h.getContext().getResources().getString(R.string.favoritSuccess));
					} else if (result.size() == 2)
						h.showMessage((String) result.get(1));
				}
			} else
				h.post(new LoginTask(this, accountManager));
		} else {
			result = WebApi.deleteSubscribe(h.currentUrl);
			if (result != null) {
				if ("1".equals(result.get(0))) {
					h.remoteFlag = false;
					h.post(new SetFavoriteTextTask(this));
					h.showMessage(h.getContext().getResources().getString(R.string.cancelFavoritSuccess));
				} else if (result.size() == 2)
					h.showMessage((String) result.get(1));
			}
		}
	}
}
