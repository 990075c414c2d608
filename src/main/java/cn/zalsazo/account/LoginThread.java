/*
 * Runs the username/password login off the UI thread using the login form's fields. If the reply's
 * first element is "1", it shows a toast, marks the account logged in, saves the username and the
 * returned uid and md5Password, then dismisses the dialog. If it is "0", the second element is
 * shown as the error.
 */
package cn.zalsazo.account;

import java.util.List;

import cn.zalsazo.R;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;

final class LoginThread extends Thread {

	LoginThread(LoginDialog logindialog) {
		this.dialog = logindialog;
	}

	@Override
	public final void run() {
		String username = this.dialog.usernameInput.getText().toString();
		String password = this.dialog.passwordInput.getText().toString();
		List arraylist;
        arraylist = WebApi.login(username, password);

        // A null reply or any other status code leaves the dialog as it is, with no message.
        if(arraylist != null)
        	if ("1".equals(arraylist.get(0))) {
        		this.dialog.showToast(this.dialog.getContext().getString(R.string.login_success));
            
                String uid = (String) arraylist.get(1);
                String md5Password = (String) arraylist.get(2);
                AccountManager.getInstance().notifyLoginState(true);
                PrefStore prefstore = PrefStore.getInstance();
                prefstore.putString("cn.zalsazo.account.username", username);
                prefstore.putString("cn.zalsazo.account.uid", uid);
                prefstore.putString("cn.zalsazo.account.md5password", md5Password);
                LoginDialog.uiHandler.post(new DismissRunnable(this.dialog));
        	} else if ("0".equals(arraylist.get(0))) {
       		 	this.dialog.showError((String) arraylist.get(1));
        	}
       
    }

	final LoginDialog dialog;
}
