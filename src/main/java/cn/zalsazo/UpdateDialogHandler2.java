package cn.zalsazo;

import android.os.Handler;
import android.os.Message;

final class UpdateDialogHandler2 extends Handler
{

  UpdateDialogHandler2(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    if(activity.forceUpdate)
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(0x7f0a0052), new UpdateCancelListener2(this)).setPositiveButton(activity.getString(0x7f0a0065), new UpdateConfirmListener2(this)).setTitle(0x7f0a0064).setMessage((new StringBuilder()).append(activity.updateSummary).append("\n").append(activity.updateDescription).toString()).show();
    else
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(0x7f0a0016), new UpdateSkipListener(this)).setPositiveButton(activity.getString(0x7f0a0065), new UpdateRetryListener(this)).setTitle(0x7f0a0063).setMessage((new StringBuilder()).append(activity.updateSummary).append("\n").append(activity.updateDescription).toString()).show();
  }

  final MainActivity activity;
}
