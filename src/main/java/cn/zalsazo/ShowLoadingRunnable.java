/*
 * Runs on the UI thread. It first resets the loading views of all tabs through
 * MainActivity.resetLoadingViews, then shows and starts the animated indicator of the current tab
 * only.
 */
package cn.zalsazo;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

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
    // A tab index outside 0 to 3 leaves every indicator as the reset left it.
    default:
      return;

    case 0:
      activity.firstTabLoading.setVisibility(View.VISIBLE);
      ((AnimationDrawable)activity.firstTabLoading.getDrawable()).start();
      return;

    case 1:
      activity.secondTabLoading.setVisibility(View.VISIBLE);
      ((AnimationDrawable)activity.secondTabLoading.getDrawable()).start();
      return;

    case 2:
      activity.thirdTabLoading.setVisibility(View.VISIBLE);
      ((AnimationDrawable)activity.thirdTabLoading.getDrawable()).start();
      return;

    case 3:
      activity.fourthTabLoading.setVisibility(View.VISIBLE);
      ((AnimationDrawable)activity.fourthTabLoading.getDrawable()).start();
      break;
    }
  }

  final MainActivity activity;
}
