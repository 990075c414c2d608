package cn.zalsazo;

import android.content.DialogInterface;

import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.WebClient;

final class UpdateConfirmListener2
  implements android.content.DialogInterface.OnClickListener
{

  UpdateConfirmListener2(UpdateDialogHandler2 updateDialogHandler)
  {
    handler = updateDialogHandler;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    AppUtils.openUrl((new StringBuilder()).append(WebClient.baseUrl).append(handler.activity.updatePath).toString());
  }

  final UpdateDialogHandler2 handler;
}
