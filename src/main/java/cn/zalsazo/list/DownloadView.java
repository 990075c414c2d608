/*
 * A ListView of DownloadManager's pending and done tasks, shown through one DownloadListAdapter. A
 * header holds two buttons that switch the adapter between sort order 0 (allButton) and 1
 * (pendingButton) and disable whichever is active. The view registers itself as the manager's
 * Updatable, so onUpdate refreshes the rows. A row click opens a file only while order 1 is shown.
 */
package cn.zalsazo.list;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.zalsazo.R;
import cn.zalsazo.RmfPlayerActivity;
import cn.zalsazo.adapter.download.DownloadListAdapter;
import cn.zalsazo.adapter.download.Updatable;
import cn.zalsazo.download.DownloadManager;

public class DownloadView extends ListView implements View.OnClickListener,AdapterView.OnItemClickListener,Updatable {

	DownloadListAdapter adapter = null;
	
	DownloadManager downloadManager = DownloadManager.getInstance();
	
	final Handler refreshHandler = new DownloadViewHandler(this);
	
	Button allButton = null,pendingButton = null;

	private void initViews(){
		LayoutInflater inflater = ((Activity)this.getContext()).getLayoutInflater();
		View footerView = inflater.inflate(R.layout.zero_layout, null);
		View selfView = inflater.inflate(R.layout.download_controls, null);
		this.allButton = (Button)selfView.findViewById(R.id.downloadAllButton);
		this.pendingButton = (Button)selfView.findViewById(R.id.downloadPendingButton);
		this.allButton.setOnClickListener(this);
		this.pendingButton.setOnClickListener(this);
		this.addFooterView(footerView);
		this.addHeaderView(selfView);
		// Both task lists come straight from the manager, so their changes reach the list only
		// after notifyDataSetChanged.
		this.adapter = new DownloadListAdapter((Activity)this.getContext(),this.downloadManager.getPendingTasks(),this.downloadManager.getDoneTasks());
		this.downloadManager.setListener(this);
		this.setOnItemClickListener(this);	
		this.setAdapter(this.adapter);
		// Order 0 is the starting state, matching allButton disabled and pendingButton enabled
		// below.
		this.adapter.setSortOrder(0);
		this.allButton.setEnabled(false);
		this.pendingButton.setEnabled(true);
	}
	
	public DownloadView(Context context) {
		super(context);
		initViews();
	}

	public DownloadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public DownloadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	@Override
	public final void onUpdate(){
		if(this.adapter!=null){
			this.adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onClick(View view) {
		if(view==this.allButton){
			if(this.adapter!=null){
				this.adapter.setSortOrder(0);
				this.adapter.notifyDataSetChanged();
			}
			this.allButton.setEnabled(false);
			this.pendingButton.setEnabled(true);
		}else if(view==this.pendingButton){
			if(this.adapter!=null){
				this.adapter.setSortOrder(1);
				this.adapter.notifyDataSetChanged();
			}
			this.allButton.setEnabled(true);
			this.pendingButton.setEnabled(false);
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Example: position 1 is item 0 because the header holds position 0. The footer position
		// gives which equal to getCount and fails the bounds check.
		if(this.adapter.getSortOrder()==1){
			// the header view takes the first position
			int which = position - 1;
			if(which>=0&&which<this.adapter.getCount()){
				String path = this.adapter.getDownloadItem(which).getFilePath();
				RmfPlayerActivity.open(view.getContext(), path);
			}
		}
	}
	
}
