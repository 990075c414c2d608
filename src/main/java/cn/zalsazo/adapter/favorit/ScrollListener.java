/*
 * Records the last visible row while scrolling. When scrolling stops with the footer in view and
 * more pages remain, it starts a background thread to load the next page.
 */
package cn.zalsazo.adapter.favorit;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 滚动时候事件
 * 
 */
final class ScrollListener implements OnScrollListener
{
  final FavoritList list;

  /**
   * The position counts the footer, so with 20 items and no header the footer is at 20, equal to
   * the adapter count that onScrollStateChanged compares against.
   */
  int lastVisibleItem = 0;

  ScrollListener(FavoritList favoritList)
  {
    this.list = favoritList;
  }

  // 滚动中
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // 记录最后一个可见项的位置
    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
  }

  // 滚动状态改变时
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // 判断是否到尾部且尾部可见
    if (list.hasMore && (scrollState == OnScrollListener.SCROLL_STATE_IDLE) && list.adapter != null && lastVisibleItem >= list.adapter.getCount())
    {
      // 开始加载下一页
      new Thread(new LoadNextPageTask(this)).start();
    }
  }
}
