/*
 * Runs the subscription change off the UI thread. When unsubscribed, it subscribes only with a
 * valid login; otherwise it posts a login dialog. A reply starting with "1" flips subscribed,
 * swaps the button label on the UI thread and shows a success message. A two-element reply shows
 * its second element instead.
 */
package cn.zalsazo.list;

import java.util.List;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;
import cn.zalsazo.download.WebApi;

/**
 * Toggles the server subscription for currentUrl. subscribed tracks whether it is currently
 * subscribed.
 */
final class FavoriteToggleThread extends Thread {
	final CartoonInf owner;

	FavoriteToggleThread(CartoonInf inf) {
		this.owner = inf;
	}

	@Override
	public final void run() {
		List result;
		if (!owner.subscribed) {
			AccountManager accountManager = AccountManager.getInstance();
			if (accountManager.isLoginValid()) {
				result = WebApi.addSubscribe(owner.currentUrl);
				// A null reply changes nothing and shows no message.
				if (result != null) {
					if ("1".equals(result.get(0))) {
						owner.subscribed = true;
						owner.post(new SetUnfavoriteTextTask(this));
						owner.showMessage(owner.getContext().getResources().getString(R.string.favoritSuccess));
					} else if (result.size() == 2)
						owner.showMessage((String) result.get(1));
				}
			} else
				owner.post(new LoginTask(this, accountManager));
		} else {
			result = WebApi.deleteSubscribe(owner.currentUrl);
			if (result != null) {
				if ("1".equals(result.get(0))) {
					owner.subscribed = false;
					owner.post(new SetFavoriteTextTask(this));
					owner.showMessage(owner.getContext().getResources().getString(R.string.cancelFavoritSuccess));
				} else if (result.size() == 2)
					owner.showMessage((String) result.get(1));
			}
		}
	}
}
