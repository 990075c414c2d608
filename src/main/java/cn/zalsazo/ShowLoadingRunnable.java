package cn.zalsazo;

import android.graphics.drawable.AnimationDrawable;

final class ShowLoadingRunnable
  implements Runnable
{

  ShowLoadingRunnable(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    MainActivity.resetLoadingViews(activity);
    // Show and animate the loading indicator of the current tab
    switch(activity.currentTab)
    {
    default:
      return;

    case 0:
      activity.firstTabLoading.setVisibility(0);
      ((AnimationDrawable)activity.firstTabLoading.getDrawable()).start();
      return;

    case 1:
      activity.secondTabLoading.setVisibility(0);
      ((AnimationDrawable)activity.secondTabLoading.getDrawable()).start();
      return;

    case 2:
      activity.thirdTabLoading.setVisibility(0);
      ((AnimationDrawable)activity.thirdTabLoading.getDrawable()).start();
      return;

    case 3:
      activity.fourthTabLoading.setVisibility(0);
      ((AnimationDrawable)activity.fourthTabLoading.getDrawable()).start();
      break;
    }
  }

  final MainActivity activity;
}
