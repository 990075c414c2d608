/*
 * Exchanges a TENCENT token and openid for an app account through WebApi.QQLogin, off the UI
 * thread. On status "1" it shows a toast, marks the account logged in, stores the returned uid and
 * md5Password, and dismisses the dialog.
 */
package cn.zalsazo.account;

import java.util.List;

import cn.zalsazo.R;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;

final class TencentLoginThread extends Thread
{
	TencentLoginThread(LoginDialog loginDialog, String accessToken, String openId)
    {
      dialog = loginDialog;
      token = accessToken;
      openUid = openId;
    }

	@Override
	public final void run()
	{
		List arraylist;
		arraylist = WebApi.QQLogin(token, openUid);
		if (arraylist != null && "1".equals(arraylist.get(0))) {
	    	
			dialog.showToast(dialog.getContext().getString(R.string.login_success));
			
			String uid = (String)arraylist.get(1);
			String md5Password = (String)arraylist.get(2);
        
			AccountManager.getInstance().notifyLoginState(true);
			PrefStore prefstore = PrefStore.getInstance();
			prefstore.putString("cn.zalsazo.account.uid", uid);
			prefstore.putString("cn.zalsazo.account.md5password", md5Password);
        
			LoginDialog.uiHandler.post(new DismissRunnable(dialog));
		} else if(arraylist != null) {
			// A rejected reply is shown as a toast here, not in the error line as on the SINA
			// path.
			dialog.showToast((String) arraylist.get(1));
		}
	}

	final LoginDialog dialog;
	final String token;
	final String openUid;
}
