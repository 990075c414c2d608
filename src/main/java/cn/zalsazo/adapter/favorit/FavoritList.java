/*
 * A ListView that pages through a subscription list fetched with WebApi on background threads and
 * shows it through a CartoonAdapter. reload and ScrollListener start threads that call loadPage.
 * On success, loadPage hands a PageResult to ResultHandler on the UI thread; otherwise it logs the
 * response. ResultHandler appends the items, sets hasMore and pageIndex, and creates or refreshes
 * the adapter.
 */
package cn.zalsazo.adapter.favorit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.zalsazo.R;
import cn.zalsazo.adapter.cartoon.CartoonAdapter;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;

import java.util.ArrayList;
import java.util.List;

public class FavoritList extends ListView
{
  CartoonAdapter adapter;

  /** 尾部View */
  View footerView = null;

  /** 当前列表 */
  List items = new ArrayList();

  DownloadManager loadTask = null;

  /**
   * Set by ResultHandler from the reported total. ScrollListener requests another page only while
   * this is true.
   */
  boolean hasMore = false;

  /** 是否正在加载中 */
  boolean loading = false;

  /** 当前页码 */
  int pageIndex = 0;

  /** 进度条对象 */
  ProgressBar progressBar = null;

  /** 结果处理 */
  final Handler handler = new ResultHandler(this);

  public FavoritList(Context context)
  {
    super(context);
    initView();
  }

  public FavoritList(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }

  public FavoritList(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }

  
  /**
   * 加载列表
   */
  final synchronized void loadPage(int pageIndex)
  {
    // Because the method is synchronized, page loads started by several threads run one after
    // another, not together.
    loading = true;
    post(new ShowProgressTask(this));

    // search
    // Runs on the calling background thread. The first element is a status, and only "1" counts as
    // success.
    List result = WebApi.getSubscribeList(pageIndex);
    // 成功
    if (result != null && result.get(0).equals("1"))
    {
      PageResult pageResult = new PageResult(this);
      pageResult.pageIndex = pageIndex;
      pageResult.items = result;
      Message message = handler.obtainMessage(0, pageResult);
      handler.sendMessage(message);
    }
    else
    {
      if(result != null)
      {
        //错误了
        for(int i=0;i<result.size();i++)
        {
          Log.d("favorit", (String) result.get(i));
        }
      }
      // On failure, items, pageIndex and hasMore stay unchanged; only the loading flag and the
      // progress indicator are reset.
      loading = false;
      post(new HideProgressTask(this));
    }
  }

  private void initView()
  {
    // 尾部
    Activity activity = (Activity) getContext();
    LayoutInflater inflater = activity.getLayoutInflater();
    footerView = inflater.inflate(R.layout.favoritfooter, null);
    addFooterView(footerView);
    // 添加滚动、事件
    setOnScrollListener(new ScrollListener(this));
  }

  /**
   * 重新加载
   */
  public final void reload()
  {
    // Ignored while a page is loading. Otherwise items is replaced and the adapter dropped, so
    // ResultHandler builds a new adapter over the new list.
    if (loading == false)
    {
      items = new ArrayList();
      if (adapter != null)
      {
        adapter.cancelPendingLoads();
      }
      adapter = null;
      new Thread(new LoadFirstPageTask(this)).start();
    }
  }

  /**
   * 获得当前Activity
   */
  public final Activity getActivity()
  {
    return (Activity) getContext();
  }
}
