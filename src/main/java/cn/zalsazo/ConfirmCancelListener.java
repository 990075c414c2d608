/*
 * Negative-button listener for the dialog built by ConfirmDialogRunnable; its onClick runs no
 * code, so pressing the button only closes the dialog.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class ConfirmCancelListener
  implements android.content.DialogInterface.OnClickListener
{

  ConfirmCancelListener(ConfirmDialogRunnable confirmDialogRunnable)
  {
    dialogRunnable = confirmDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
  }

  final ConfirmDialogRunnable dialogRunnable;
}
