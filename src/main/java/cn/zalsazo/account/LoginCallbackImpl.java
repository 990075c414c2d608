/*
 * LoginCallback implementation that only keeps the AccountManager which opened the dialog.
 */
package cn.zalsazo.account;

final class LoginCallbackImpl
  implements LoginCallback
{

  LoginCallbackImpl(AccountManager manager)
  {
    this.manager = manager;
  }

  final AccountManager manager;
}
