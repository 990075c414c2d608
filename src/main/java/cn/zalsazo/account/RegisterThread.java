/*
 * Registers an account off the UI thread, sending the sign-up form's username and password and the
 * gender spinner position to WebApi.register. On "1" it shows a toast, dismisses the dialog, marks
 * the account logged in and saves only the username. On "0" it shows the server's message.
 */
package cn.zalsazo.account;

import java.util.List;

import cn.zalsazo.R;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;

final class RegisterThread extends Thread
{

  RegisterThread(LoginDialog loginDialog)
  {
    dialog = loginDialog;
  }

  @Override
  public final void run()
  {
    String username = dialog.regUsernameInput.getText().toString();
    String password = dialog.regPasswordInput.getText().toString();
    String passwordConfirm = dialog.regPasswordConfirmInput.getText().toString();

    // A mismatched confirmation stops before any network call; e.g. "abc" against "abd" only shows
    // passwordNotMatch.
    if(!password.equals(passwordConfirm))
      dialog.showError(dialog.getContext().getString(R.string.passwordNotMatch));
    else
    {
    int gender = dialog.genderSpinner.getSelectedItemPosition();
    List arraylist;
    arraylist = WebApi.register(username, password, gender);
    if(arraylist != null)
      if ("1".equals(arraylist.get(0))) {
    	  dialog.showToast(dialog.getContext().getString(R.string.signup_success));
          LoginDialog.uiHandler.post(new DismissRunnable(dialog));
          AccountManager.getInstance().notifyLoginState(true);
          PrefStore prefstore = PrefStore.getInstance();
          prefstore.putString("cn.zalsazo.account.username", username);
      } else if ("0".equals(arraylist.get(0))) {
    	  dialog.showError((String) arraylist.get(1));
      }
    
    }
  }

  final LoginDialog dialog;
}
