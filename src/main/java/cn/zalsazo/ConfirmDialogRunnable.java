package cn.zalsazo;

final class ConfirmDialogRunnable
  implements Runnable
{

  ConfirmDialogRunnable(MainActivity mainActivity, String s)
  {
    activity = mainActivity;
    message = s;
  }

  @Override
  public final void run()
  {
    (new android.app.AlertDialog.Builder(activity)).setPositiveButton(0x7f0a0015, new ConfirmOkListener(this)).setNegativeButton(0x7f0a0016, new ConfirmCancelListener(this)).setTitle(0x7f0a0053).setMessage(message).show();
  }

  final MainActivity activity;
  final String message;
}
