/*
 * Runs on a background thread and loads the page after the current one, for example page 2 after
 * page 1.
 */
package cn.zalsazo.adapter.favorit;

final class LoadNextPageTask implements Runnable
{
  final ScrollListener listener;

  LoadNextPageTask(ScrollListener scrollListener)
  {
    listener = scrollListener;
  }

  public final void run()
  {
    // 加载下一页
    listener.list.loadPage(listener.list.pageIndex + 1);
  }
}
