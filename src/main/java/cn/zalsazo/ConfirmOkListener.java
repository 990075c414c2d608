/*
 * Positive-button listener that launches RmfPlayerActivity, reaching the activity at click time
 * through the ConfirmDialogRunnable that built the dialog.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class ConfirmOkListener
  implements android.content.DialogInterface.OnClickListener
{

  ConfirmOkListener(ConfirmDialogRunnable confirmDialogRunnable)
  {
    dialogRunnable = confirmDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    RmfPlayerActivity.launch(dialogRunnable.activity);
  }

  final ConfirmDialogRunnable dialogRunnable;
}
