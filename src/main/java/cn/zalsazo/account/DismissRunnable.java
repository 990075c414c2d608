/*
 * Posted to LoginDialog's uiHandler so that worker threads close the dialog on the handler's
 * thread.
 */
package cn.zalsazo.account;

final class DismissRunnable implements Runnable {

  DismissRunnable(LoginDialog loginDialog) {
    this.dialog = loginDialog;
  }

  @Override
  public final void run() {
    this.dialog.dismiss();
  }

  final LoginDialog dialog;
}
