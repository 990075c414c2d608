/*
 * Dialog button listener that only records an analytics event through MobclickAgent under the
 * "readex" id, tagged with a fixed label; it starts or stops nothing itself.
 */
package cn.zalsazo;

import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

final class CancelDownloadListener
  implements android.content.DialogInterface.OnClickListener
{

  CancelDownloadListener(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    MobclickAgent.onEvent(activity, "readex", "\u53D6\u6D88\u4E0B\u8F7D");
  }

  final MainActivity activity;
}
