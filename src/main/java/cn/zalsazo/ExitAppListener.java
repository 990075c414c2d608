/*
 * Handles the update dialog's exit button by ending the app: MainActivity.exitApp finishes every
 * managed activity.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class ExitAppListener
  implements android.content.DialogInterface.OnClickListener
{

  ExitAppListener(VersionCheckHandler versionCheckHandler)
  {
    handler = versionCheckHandler;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    MainActivity.exitApp();
  }

  final VersionCheckHandler handler;
}
