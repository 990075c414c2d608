/*
 * Runs the version check off the calling thread and hands any result to the activity's
 * updateHandler.
 */
package cn.zalsazo;

import java.util.List;

import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.WebApi;

/**
 * Asks the server for a version newer than this one; when there is one, fills the activity's
 * update fields and has VersionCheckHandler show the update dialog.
 */
final class VersionCheckThread extends Thread
{

  VersionCheckThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    List list = WebApi.checkVersion(AppUtils.getVersionCode());
    // Reply layout: index 0 is "1" when a newer version exists, index 1 is "1" for a forced
    // update, then come summary, description and download path. The fields are set before the
    // message is sent, so the handler reads them filled.
    if(list != null && "1".equals(list.get(0)))
    {
      activity.forceUpdate = "1".equals(list.get(1));
      activity.updateSummary = (String)list.get(2);
      activity.updateDescription = (String)list.get(3);
      activity.updatePath = (String)list.get(4);
      activity.updateHandler.sendEmptyMessage(0);
    }
  }

  final MainActivity activity;
}
