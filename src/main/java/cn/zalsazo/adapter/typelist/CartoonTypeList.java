/*
 * A RelativeLayout that shows a list of cartoon types with a search bar pinned to the bottom.
 * loadTypes builds the child views once. It then starts a TypeLoadThread whenever the list is
 * empty. That thread fetches the types and posts them to TypeListHandler, which appends to the
 * parallel codes and titles lists on the handler's thread and refreshes the adapter. Row clicks
 * and search-button clicks go to the TypeSelectListener set by setListener.
 */
package cn.zalsazo.adapter.typelist;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zalsazo.R;
import cn.zalsazo.common.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class CartoonTypeList extends RelativeLayout implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	boolean inited = false;
	ListView listView = null;

	/**
	 * Parallel lists: codes.get(i) and titles.get(i) describe the same row, and the adapter
	 * displays titles directly.
	 */
	List titles = new ArrayList();
	List codes = new ArrayList();

	ArrayAdapter adapter = null;

	TypeSelectListener listener = null;

	View inputBar = null;
	EditText searchInput = null;
	Button searchButton = null;

	/**
	 * Built on the constructing thread's Looper, so results posted by TypeLoadThread are applied
	 * to the lists on that thread.
	 */
	final Handler messageHandler = new TypeListHandler(this);

	public CartoonTypeList(Context context) {
		super(context);
	}

	public CartoonTypeList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 重新装入列表数据
	public final void reload() {
		// Emptying titles makes loadTypes start a new fetch, because it fetches only when titles
		// is empty; codes run in parallel with titles.
		titles.clear();
		codes.clear();
		loadTypes();
	}

	// 设置消息响应接口
	public final void setListener(TypeSelectListener listener) {
		this.listener = listener;
	}

	public final void loadTypes() {
		// The views are built only on the first call, and the context must be an Activity for the
		// inflater cast.
		if (!inited) {
			LayoutInflater inflater = ((Activity) this.getContext())
					.getLayoutInflater();
			LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);

			listView = new ListView(this.getContext());

			// The footer is added before setAdapter, which older Android releases require.
			View footView = inflater.inflate(R.layout.item_list_foot, null);
			listView.addFooterView(footView);

			adapter = new ArrayAdapter(this.getContext(), R.layout.item_list,
					R.id.item_text, titles);

			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);

			this.addView(listView, lp);

			lp = new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			// A nonzero anchor turns the rule on, so the bar sits at the bottom, raised by the
			// configured bottom margin.
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

			lp.setMargins(0, 0, 0, (int) this.getContext().getResources()
					.getDimension(R.dimen.common_page_btn_margin_bottom));

			inputBar = inflater.inflate(R.layout.view_search_bar, this, false);

			searchInput = (EditText) inputBar.findViewById(R.id.search_input);
			searchButton = (Button) inputBar.findViewById(R.id.search_button);

			searchButton.setOnClickListener(this);

			this.addView(inputBar, lp);

			inited = true;
		}
		if (titles.size() == 0) {
			new TypeLoadThread(this).start();
		}
	}

	public void onClick(View v) {
		if (v == searchButton) {
			if (this.listener != null) {
				listener.onSearch(searchInput.getText().toString());
			}
		}
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The bound skips the footer row, whose position equals codes.size().
		if (position >= 0 && position < this.codes.size()) {
			String code = (String) codes.get(position);
			String title = (String) titles.get(position);

			if (this.listener != null) {
				listener.onTypeSelected(new KeyValue(code, title));
			}
		}
	}

}
