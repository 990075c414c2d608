package cn.zalsazo;

final class AnnouncementRunnable
  implements Runnable
{

  AnnouncementRunnable(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    if(activity.loginStatusView != null)
      activity.runOnUiThread(new AnnouncementUpdateRunnable(this));
  }

  final MainActivity activity;
}
