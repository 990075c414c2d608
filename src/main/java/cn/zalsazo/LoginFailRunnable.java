/*
 * Run on the UI thread after a failed login check; opens AccountManager's login dialog with the
 * checking thread's activity as its context.
 */
package cn.zalsazo;

import cn.zalsazo.account.AccountManager;

final class LoginFailRunnable
  implements Runnable
{

  LoginFailRunnable(CheckLoginThread thread, AccountManager accountmanager)
  {
    checkThread = thread;
    accountManager = accountmanager;
  }

  @Override
  public final void run()
  {
    accountManager.showLoginDialog(checkThread.activity);
  }

  final CheckLoginThread checkThread;
  final AccountManager accountManager;
}
