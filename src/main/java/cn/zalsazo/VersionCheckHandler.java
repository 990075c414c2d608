/*
 * Turns the update fields that VersionCheckThread stored on MainActivity into a dialog, shown on
 * the thread this handler belongs to. The message content is ignored.
 */
package cn.zalsazo;

import android.os.Handler;
import android.os.Message;

final class VersionCheckHandler extends Handler
{

  VersionCheckHandler(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    // A forced update offers only exit or update, while otherwise the user may cancel. Both
    // dialogs show the summary, a newline, then the description.
    if(activity.forceUpdate)
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(R.string.exit), new ExitAppListener(this)).setPositiveButton(activity.getString(R.string.updata), new DownloadUpdateListener(this)).setTitle(R.string.mustUpdata).setMessage(activity.updateSummary + "\n" + activity.updateDescription).show();
    else
      (new android.app.AlertDialog.Builder(activity)).setNegativeButton(activity.getString(R.string.cancel), new UpdateSkipListener(this)).setPositiveButton(activity.getString(R.string.updata), new DownloadUpdateListener(this)).setTitle(R.string.hasNewVersion).setMessage(activity.updateSummary + "\n" + activity.updateDescription).show();
  }

  final MainActivity activity;
}
