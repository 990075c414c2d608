/*
 * Posted by LoginDialog.showError to update the error TextView from any thread: a message shows it
 * with that text, and null hides it and frees its layout space.
 */
package cn.zalsazo.account;

import android.view.View;

final class ErrorTextRunnable
    implements Runnable
{

    ErrorTextRunnable(LoginDialog loginDialog, String s)
    {
      this.dialog  = loginDialog;
      this.message = s;
    }

    @Override
    public final void run()
    {
      if(this.message != null)
      {
        this.dialog.errorText.setVisibility(View.VISIBLE);
        this.dialog.errorText.setText(this.message);
      } else
      {
        this.dialog.errorText.setVisibility(View.GONE);
      }
    }

    final LoginDialog dialog;
    final String message;
}
