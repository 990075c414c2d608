/*
 * Posted to the UI thread to show an OK/Cancel dialog with a fixed title and the given message; OK
 * opens RmfPlayerActivity through ConfirmOkListener.
 */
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
    (new android.app.AlertDialog.Builder(activity)).setPositiveButton(R.string.ok, new ConfirmOkListener(this)).setNegativeButton(R.string.cancel, new ConfirmCancelListener(this)).setTitle(R.string.continue_read).setMessage(message).show();
  }

  final MainActivity activity;
  final String message;
}
