/*
 * Forwards account changes to the UI thread, where LoginStateRunnable updates MainActivity's login
 * label.
 */
package cn.zalsazo;

final class LoginStateListener
  implements Runnable
{

  LoginStateListener(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    if(activity.loginStatusView != null)
      activity.runOnUiThread(new LoginStateRunnable(this));
  }

  final MainActivity activity;
}
