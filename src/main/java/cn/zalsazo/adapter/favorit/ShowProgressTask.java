/*
 * Posted through the list view so that MainActivity.showProgress runs on the UI thread.
 */
package cn.zalsazo.adapter.favorit;

import cn.zalsazo.MainActivity;

final class ShowProgressTask implements Runnable
{
  final FavoritList list;

  ShowProgressTask(FavoritList favoritList)
  {
    this.list = favoritList;
  }

  public final void run()
  {
    MainActivity.showProgress();
  }
}
