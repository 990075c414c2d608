package cn.zalsazo;

import android.content.Intent;
import android.preference.PreferenceManager;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.download.WebApi;

final class AnnouncementUpdateRunnable
  implements Runnable
{

  AnnouncementUpdateRunnable(AnnouncementRunnable runnable)
  {
    announcementRunnable = runnable;
  }

  @Override
  public final void run()
  {
    if(AccountManager.getInstance().isLoggedIn())
    {
      announcementRunnable.activity.loginStatusView.setText((new StringBuilder()).append("[").append(announcementRunnable.activity.getString(R.string.logined)).append("]").toString());
      if(announcementRunnable.activity.pendingActionCode == 1282)
        announcementRunnable.activity.pendingAction.perform();
      if(PreferenceManager.getDefaultSharedPreferences(announcementRunnable.activity).getBoolean("update_push", true))
      {
        Intent intent = new Intent();
        intent.setClass(announcementRunnable.activity, NotificationService.class);
        announcementRunnable.activity.startService(intent);
      } else
      {
        WebApi.clearSubscribeUpdate();
      }
    } else
    {
      announcementRunnable.activity.loginStatusView.setText((new StringBuilder()).append("[").append(announcementRunnable.activity.getString(R.string.notLoign)).append("]").toString());
    }
  }

  final AnnouncementRunnable announcementRunnable;
}
