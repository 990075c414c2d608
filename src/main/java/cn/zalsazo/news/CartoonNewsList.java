/*
 * Paged ListView of news titles with a "more" footer. loadPage starts a PageLoadThread, which
 * posts fetched data to ListDataHandler; that handler appends to the parallel ids and titles
 * lists, shows or hides the footer and clears the loading flag. ScrollListener asks for the next
 * page when scrolling stops at the footer, and a row click becomes an id for the
 * ItemSelectListener.
 */
package cn.zalsazo.news;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.zalsazo.R;

import java.util.ArrayList;
import java.util.List;

public class CartoonNewsList extends ListView
		   implements AdapterView.OnItemClickListener {
	 
	/**
	 * Parallel to ids: row i shows titles.get(i) and selects ids.get(i); titles backs the adapter,
	 * so changes appear after notifyDataSetChanged.
	 */
	List titles = new ArrayList();
	List ids = new ArrayList();
	ArrayAdapter adapter = null;
	ItemSelectListener itemListener = null;
	int page = 0;
	boolean hasMore = true;
	TextView footerView = null;
	final Handler callbackHandler = new CallbackHandler(this);
	final Handler dataHandler = new ListDataHandler(this);
	boolean refreshing = false;
	/**
	 * Set by loadPage and cleared by ListDataHandler, or by PageLoadThread on failure; while true,
	 * page requests are dropped.
	 */
	boolean loading = false;
	
	public CartoonNewsList(Context context) {
		super(context);
		initView();
	}

	public CartoonNewsList(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CartoonNewsList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	void loadPage(int page) {
		if (loading)
			return;
		loading = true;
		new PageLoadThread(this, page).start();
	}
	
	private void initView() {
		// The context must be an Activity, or this cast throws.
		LayoutInflater inflator = ((Activity)getContext()).getLayoutInflater();
		View footer = inflator.inflate(R.layout.more_footer, null);
        footerView = (TextView) footer.findViewById(R.id.tvMoreFooter);
		addFooterView(footer, null, false);
		adapter = new ArrayAdapter(getContext(), R.layout.mylist_item, R.id.title_text, titles);
		setAdapter(adapter);
		setOnItemClickListener(this);
		setOnScrollListener(new ScrollListener(this));
	}
	
	public final void refresh() {
		if (refreshing)
			return;
		refreshing = true;
		loadPage(0);
	}
	
	public final void setItemListener(ItemSelectListener listener) {
		itemListener = listener;
	}
	
	public final void reload() {
		refreshing = false;
		ids.clear();
		titles.clear();
		if (adapter != null) 
			adapter.notifyDataSetChanged();
		refresh();
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		String result;
		// The footer row's position equals ids.size(), so with 10 items a footer click at position
		// 10 returns here.
		if (pos < 0 || pos >= ids.size())
			return;
		result = (String) ids.get(pos);
		if (itemListener != null) 
			itemListener.onItemSelected(result);
	}
}
