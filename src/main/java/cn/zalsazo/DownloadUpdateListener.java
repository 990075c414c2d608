/*
 * Handles the update dialog's download button by opening WebClient.baseUrl joined with
 * MainActivity.updatePath through AppUtils.openUrl. The handler field is only the route to that
 * activity.
 */
package cn.zalsazo;

import android.content.DialogInterface;

import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.WebClient;

final class DownloadUpdateListener
  implements android.content.DialogInterface.OnClickListener
{

  DownloadUpdateListener(VersionCheckHandler versionCheckHandler)
  {
    handler = versionCheckHandler;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    AppUtils.openUrl(WebClient.baseUrl + handler.activity.updatePath);
  }

  final VersionCheckHandler handler;
}
