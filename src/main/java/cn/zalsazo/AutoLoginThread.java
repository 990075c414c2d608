/*
 * Runs AccountManager's stored-credential login on a background thread, keeping its network call
 * off the UI thread.
 */
package cn.zalsazo;

import cn.zalsazo.account.AccountManager;

final class AutoLoginThread extends Thread
{

  AutoLoginThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    AccountManager.getInstance().checkStoredLogin();
  }

  final MainActivity activity;
}
