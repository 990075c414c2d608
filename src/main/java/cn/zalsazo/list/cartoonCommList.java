/*
 * Paged list of cartoon entries whose source is picked by setCategory's mode and argument.
 * setCategory resets the items and starts a worker thread calling loadPage(0). loadPage blocks on
 * a WebApi call and sends a good reply to CommListLoadHandler, which appends rows.
 * ScrollLoadListener requests pageIndex + 1 when the footer is reached while hasMore holds.
 */
package cn.zalsazo.list;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalsazo.R;
import cn.zalsazo.adapter.cartoon.CartoonAdapter;
import cn.zalsazo.common.KeyValue;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class cartoonCommList extends ListView {
	CartoonAdapter adapter = null;
	Object argument;
	View footerView = null;
	List items = new ArrayList();
	/**
	 * Mode 4 calls getRecommendList, 1 getHotList with argument, 2 getLatestList, 7
	 * getCartoonListByType with a KeyValue key and 5 search with argument's text; the default 3
	 * matches none.
	 */
	int mode = 3;
	DownloadManager loader = null;
	boolean hasMore = false;
	/**
	 * Set for the whole fetch; while true, setCategory ignores calls.
	 */
	boolean loading = false;
	int pageIndex = 0;
	ProgressBar progressBar = null;
	TextView footerText = null;
	final Handler handler = new CommListLoadHandler(this);

	public cartoonCommList(Context context) {
		super(context);
		initView();
	}

	public cartoonCommList(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public cartoonCommList(Context context,
			AttributeSet attrs, int i) {
		super(context, attrs, i);
		initView();
	}

	/**
	 * Synchronized so worker threads from setCategory and scrolling fetch one at a time; unknown
	 * modes clear loading and return at once.
	 */
	final synchronized void loadPage(int pageIndex) {
		loading = true;
		WebClient.getInstance();

		Map params = new HashMap();
		params.put("pageIndex", pageIndex);
		params.put("pageSize", 10);
		List list = null;
		if (mode == 4) {
			list = WebApi.getRecommendList(pageIndex, 10);
		} else if (mode == 1) {
			params.put("getType", argument);
			list = WebApi.getHotList(pageIndex, 10, argument);
		} else if (mode == 2) {
			list = WebApi.getLatestList(pageIndex, 10);
		} else if (mode == 7) {
			list = WebApi.getCartoonListByType(pageIndex, ((KeyValue) argument).getKey());
		} else if (mode == 5) {
			list = WebApi.search(pageIndex, argument.toString());
		} else {
			loading = false;
			return;
		}
		boolean bOk;
		// Only a reply whose first element is "1" reaches the handler; a null or failed reply just
		// clears loading, keeping items, pageIndex and hasMore.
		if (list != null && list.get(0).equals("1")) {
			bOk = true;
		} else {
			bOk = false;
		}
		if (bOk) {
			PageResult result = new PageResult(this);
			result.pageIndex = pageIndex;
			result.items = list;
			Message msg = handler.obtainMessage(0, result);
			handler.sendMessage(msg);
		} else {
			loading = false;
		}
	}

	private void initView() {
		footerView = ((Activity) getContext()).getLayoutInflater().inflate(
				R.layout.more_list_footer_new, null);
		footerText = ((TextView) footerView.findViewById(R.id.Title));
		addFooterView(footerView);

		setOnScrollListener(new ScrollLoadListener(this));
	}

	/**
	 * Swaps in a fresh item list and drops the adapter after cancelling its pending loads, so the
	 * next reply builds a new adapter.
	 */
	private void clearItems() {
		items = new ArrayList();
		if (adapter != null)
			adapter.cancelPendingLoads();
		adapter = null;
	}

	public final Activity getActivity() {
		return (Activity) getContext();
	}

	/**
	 * Mode and argument are stored even when no reload follows. Modes 4 and 2 reload only on a
	 * mode change. Modes 1, 7 and 5 need a non-null argument and reload on a mode change or an
	 * argument that differs by equals, such as a new search string.
	 */
	public final void setCategory(int mode, Object obj) {
		if (loading) {
			return;
		}
		int oldMode = this.mode;
		Object oldObj = this.argument;
		this.mode = mode;
		argument = obj;
		if (mode == 4) {
			if (oldMode != this.mode) {
				clearItems();
				new Thread(new ReloadOnTypeFourTask(this)).start();
			}
		} else if (mode == 2) {
			if (oldMode != this.mode) {
				clearItems();
				new Thread(new ReloadOnTypeTwoTask(this)).start();
			}
		} else if (mode == 1) {
			if ((obj != null)
					&& ((oldMode != this.mode) || (!obj.equals(oldObj)))) {
				clearItems();
				new Thread(new ReloadOnTypeOneTask(this)).start();
			}
		} else if (mode == 7) {
			if ((obj != null)
					&& ((oldMode != this.mode) || (!obj.equals(oldObj)))) {
				clearItems();
				new Thread(new ReloadOnTypeSevenTask(this)).start();
			}
		} else if (mode == 5) {
			if ((obj != null)
					&& ((oldMode != this.mode) || (!obj.equals(oldObj)))) {
				clearItems();
				new Thread(new ReloadOnTypeFiveTask(this)).start();
			}
		}
	}
}
