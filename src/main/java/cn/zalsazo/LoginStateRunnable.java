/*
 * Updates the launcher for the login state on the UI thread. It shows the logged-in or
 * not-logged-in label and runs MainActivity's waiting PendingAction. It then starts
 * NotificationService or clears the update subscription, depending on the update_push preference.
 */
package cn.zalsazo;

import android.content.Intent;
import android.preference.PreferenceManager;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.download.WebApi;

final class LoginStateRunnable
  implements Runnable
{

  LoginStateRunnable(LoginStateListener loginListener)
  {
    listener = loginListener;
  }

  @Override
  public final void run()
  {
    if(AccountManager.getInstance().isLoggedIn())
    {
      listener.activity.loginStatusView.setText("[" + listener.activity.getString(R.string.logined) + "]");
      // perform resets the code to 0, so the waiting action runs once per runLoggedIn.
      if(listener.activity.pendingActionCode == 1282)
        listener.activity.pendingAction.perform();
      // update_push defaults to true, so pushes start unless the user turned them off.
      if(PreferenceManager.getDefaultSharedPreferences(listener.activity).getBoolean("update_push", true))
      {
        Intent intent = new Intent();
        intent.setClass(listener.activity, NotificationService.class);
        listener.activity.startService(intent);
      } else
      {
        WebApi.clearSubscribeUpdate();
      }
    } else
    {
      listener.activity.loginStatusView.setText("[" + listener.activity.getString(R.string.notLoign) + "]");
    }
  }

  final LoginStateListener listener;
}
