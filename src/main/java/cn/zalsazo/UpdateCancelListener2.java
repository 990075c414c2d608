package cn.zalsazo;

import android.content.DialogInterface;

final class UpdateCancelListener2
  implements android.content.DialogInterface.OnClickListener
{

  UpdateCancelListener2(UpdateDialogHandler2 updateDialogHandler)
  {
    handler = updateDialogHandler;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    MainActivity.exitApp();
  }

  final UpdateDialogHandler2 handler;
}
