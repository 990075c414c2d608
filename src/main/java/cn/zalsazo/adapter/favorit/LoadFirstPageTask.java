/*
 * Runs on a background thread started by reload and loads page 0.
 */
package cn.zalsazo.adapter.favorit;

/**
 * 加载第一页
 * 
 */
final class LoadFirstPageTask implements Runnable
{
  final FavoritList list;

  LoadFirstPageTask(FavoritList listView)
  {
    list = listView;
  }

  public final void run()
  {
    list.loadPage(0);
  }
}
