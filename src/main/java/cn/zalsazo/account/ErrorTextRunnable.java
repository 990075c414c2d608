package cn.zalsazo.account;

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
        this.dialog.errorText.setVisibility(0);
        this.dialog.errorText.setText(this.message);
      } else
      {
        this.dialog.errorText.setVisibility(8);
      }
    }

    final LoginDialog dialog;
    final String message;
}
