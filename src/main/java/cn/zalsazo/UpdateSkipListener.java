/*
 * Button listener that keeps a VersionCheckHandler reference; its onClick runs no code, so a click
 * does nothing beyond the dialog's own handling.
 */
package cn.zalsazo;

import android.content.DialogInterface;

final class UpdateSkipListener
  implements android.content.DialogInterface.OnClickListener
{

  UpdateSkipListener(VersionCheckHandler versionCheckHandler)
  {
    handler = versionCheckHandler;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
  }

  final VersionCheckHandler handler;
}
