/*
 * Carries one fetched response list and its page number from the loading thread to ResultHandler.
 */
package cn.zalsazo.adapter.favorit;

import java.util.List;

/**
 * 一页的加载结果
 * 
 */
final class PageResult
{
  final FavoritList list;

  public List items;

  public int pageIndex;

  PageResult(FavoritList favoritList)
  {
    list = favoritList;
    items = null;
    pageIndex = 0;
  }
}
