package cn.zalsazo.adapter.cartoon;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import cn.zalsazo.R;

/**
 * 文章列表的adapter，这里使用图片异步加载
 * 
 */
public final class CartoonAdapter extends ArrayAdapter
{
  /** 图片异步加载类 */
  private ImageLoader imageLoader;

  ListView listView = null;

  /**
   * 构建
   * 
   * @param activity
   *          - 当前Activity
   * @param items
   *          - 列表对象
   */
  public CartoonAdapter(Activity activity, List items, ListView list)
  {
    // Resource id 0 because getView inflates its own layout.
    super(activity, 0, items);
    listView = list;
    imageLoader = new ImageLoader();
  }

  /***
   * 取消加载
   * 
   */
  public final void cancelPendingLoads()
  {
    // 清空堆栈
    synchronized (imageLoader.queueLock)
    {
      // Only drops queued requests; a load the worker has already taken still reaches its
      // callback.
      imageLoader.queue.clear();
    }
  }

  // construct the View for each item
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // reuse views，重用view
    View itemView;
    ItemViewHolder itemHolder;
    Activity activity = (Activity) getContext();
    if (convertView == null)
    {
      // build new view
      LayoutInflater inflater = activity.getLayoutInflater();
      itemView = inflater.inflate(R.layout.cartoonitem, null);
      // bind the views we will use to variables so we don't have to
      // keep looking-them up
      itemHolder = new ItemViewHolder(itemView);
      itemView.setTag(itemHolder);
    }
    else
    {
      // use the existing Views in the convertView.
      itemView = convertView;
      itemHolder = (ItemViewHolder) itemView.getTag();
    }
    if (position < 0 || position >= getCount())
    {
      return itemView;
    }
    try
    {
      // get the item from the ArrayList
      CartoonItem info = (CartoonItem) getItem(position);
      // fill the Views with data
      String url = info.getId();
      // The cover is tagged with the id so a late callback can find it with findViewWithTag. A
      // reused row gets the new id, so an image for the old id no longer finds it.
      ImageView img = itemHolder.getCover();
      // 替换成新的
      img.setTag(url);
      // 异步请求
      Drawable drawable = imageLoader.loadDrawable(url, new AdapterImageCallback(this));
      // Null means a load is queued, so the placeholder shows until the callback sets the image.
      if (drawable != null)
      {
        img.setImageDrawable(drawable);
      }
      else
      {
        // 加载默认图片
        img.setImageResource(R.drawable.mobile);
      }
      itemHolder.getTitle().setText(info.getTitle());
      itemHolder.getAuthor().setText(info.getAuthor());
      itemHolder.getSummary().setText(info.getSummary());
      itemHolder.getUpdateTime().setText(info.getUpdateTime());
      itemHolder.getActionButton().setOnClickListener(info);
      itemHolder.getCover().setOnClickListener(info);
    }
    catch (Throwable e)
    {
      // Any failure while filling leaves the row partly filled instead of breaking the whole list.
      e.printStackTrace();
    }
    return itemView;
  }
}
