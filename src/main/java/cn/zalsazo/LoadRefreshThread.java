/*
 * Runs MainActivity.reloadContent for the given activity on a background thread.
 */
package cn.zalsazo;

final class LoadRefreshThread extends Thread
{

  LoadRefreshThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    MainActivity.reloadContent(activity);
  }

  final MainActivity activity;
}
