/*
 * Checks the session off the UI thread, then returns to it with runOnUiThread. A valid login runs
 * the activity's pending action; otherwise the login dialog is shown.
 */
package cn.zalsazo;

import cn.zalsazo.account.AccountManager;

final class CheckLoginThread extends Thread
{

  CheckLoginThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    AccountManager accountmanager = AccountManager.getInstance();
    if(accountmanager.isLoginValid())
      activity.runOnUiThread(new LoginSuccessRunnable(this));
    else
      activity.runOnUiThread(new LoginFailRunnable(this, accountmanager));
  }

  final MainActivity activity;
}
