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
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(R.string.exit), new UpdateCancelListener2(this)).setPositiveButton(activity.getString(R.string.updata), new UpdateConfirmListener2(this)).setTitle(R.string.mustUpdata).setMessage((new StringBuilder()).append(activity.updateSummary).append("\n").append(activity.updateDescription).toString()).show();
    else
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(R.string.cancel), new UpdateSkipListener(this)).setPositiveButton(activity.getString(R.string.updata), new UpdateRetryListener(this)).setTitle(R.string.hasNewVersion).setMessage((new StringBuilder()).append(activity.updateSummary).append("\n").append(activity.updateDescription).toString()).show();
  }

  final MainActivity activity;
}
