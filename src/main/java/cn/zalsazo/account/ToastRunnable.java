/*
 * Shows a message through the dialog's single shared Toast, creating it on first use; later
 * messages reuse it through setText, so a new message replaces the current text.
 */
package cn.zalsazo.account;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

  ToastRunnable(LoginDialog loginDialog, String s) {
    this.dialog  = loginDialog;
    this.message = s;
  }

  @Override
  public final void run() {
    if (this.dialog.toast == null)
      this.dialog.toast = Toast.makeText(this.dialog.getContext(), this.message, Toast.LENGTH_SHORT);
    this.dialog.toast.setText(this.message);
    this.dialog.toast.show();
  }

  final LoginDialog dialog;
  final String message;
}
