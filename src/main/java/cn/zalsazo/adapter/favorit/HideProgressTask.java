/*
 * Posted through the list view so that MainActivity.hideProgress runs on the UI thread.
 */
package cn.zalsazo.adapter.favorit;

import cn.zalsazo.MainActivity;

final class HideProgressTask implements Runnable
{
  final FavoritList list;

  HideProgressTask(FavoritList favoritList)
  {
    this.list = favoritList;
  }

  public final void run()
  {
    MainActivity.hideProgress();
  }
}
