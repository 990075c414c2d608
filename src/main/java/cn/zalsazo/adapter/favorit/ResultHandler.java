/*
 * Applies a successful page on the UI thread. It parses the flat string list into CartoonItems
 * appended to the list's items, recomputes hasMore, and binds or refreshes the adapter before
 * clearing loading.
 */
package cn.zalsazo.adapter.favorit;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.zalsazo.MainActivity;
import cn.zalsazo.adapter.cartoon.CartoonAdapter;
import cn.zalsazo.adapter.cartoon.CartoonItem;

import java.util.List;

final class ResultHandler extends Handler
{
  final FavoritList list;

  ResultHandler(FavoritList favoritList)
  {
    super();
    list = favoritList;
  }

  public final void handleMessage(Message message)
  {
    PageResult pageResult = (PageResult) message.obj;
    List result = pageResult.items;
    int pageIndex = pageResult.pageIndex;
    // Index 1 holds the total count and index 2 the number of items on this page. A value that is
    // not numeric throws NumberFormatException.
    int count = Integer.parseInt((String) result.get(1));
    int size = Integer.parseInt((String) result.get(2));
    int index = 3;
    // Each item takes five slots starting at index 3, so with size 2 the items fill indexes 3–7
    // and 8–12.
    for (int i = 0;i< size;i++)
      {
        // get data
        String id = (String) result.get(index++);
        String title = (String) result.get(index++);
        String updateSection = (String) result.get(index++);
        String updateDay = (String) result.get(index++);
        String summary = (String) result.get(index++);
        // create CartoonItem
        CartoonItem item = new CartoonItem();
        item.setId(id);
        item.setTitle(title);
        item.setAuthor(updateSection);
        item.setSummary(summary);
        item.setUpdateTime(updateDay);
        list.items.add(item);
      }
      // 按照当前页判断是否还有更多记录
      if (pageIndex * 10 + size < count)
      {
        list.hasMore = true;
      }
      else
      {
        list.hasMore = false;
      }
      list.pageIndex = pageIndex;
      // The adapter wraps list.items itself, so later pages appear through notifyDataSetChanged.
      if (list.adapter == null)
      {
        Activity activity = list.getActivity();
        list.adapter = new CartoonAdapter(activity, list.items, list);
        try
        {
          list.setAdapter(list.adapter);
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        list.adapter.notifyDataSetChanged();
      }
      list.loading = false;
      MainActivity.hideProgress();
  }
}
