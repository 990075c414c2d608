/*
 * A vertical LinearLayout with a controls bar above a list: one cartoon's info header, then its
 * checkable chapter items. loadList resets all per-cartoon state and starts CartoonInfLoadThread,
 * which sets subscribed and the info fields and then messages loadHandler. fetchPage requests a
 * page of the file list and posts either a CartoonInfLoadResult or null to resultHandler.
 * downloadItem queues a chapter with DownloadManager; the read_mode and default_quality
 * preferences decide whether a dialog asks first. Several fields are written on worker threads and
 * read by the handlers, which run on the constructing thread.
 */
package cn.zalsazo.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.zalsazo.R;
import cn.zalsazo.RmfPlayerActivity;
import cn.zalsazo.adapter.checklist.CheckableItem;
import cn.zalsazo.adapter.checklist.CheckableListAdapter;
import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.adapter.download.BatchDownloader;
import cn.zalsazo.adapter.download.TitleComparator;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.SoftCache;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartoonInf extends LinearLayout implements View.OnClickListener {
    
	LayoutInflater inflater;

	/**
	 * True while the list shows checkboxes. The cancel button and loadList both reset it to false.
	 */
	boolean batchMode = false;
	
	ListView listView = null;
	
	View controlsView = null;
	
	View infoView = null;
	
	View statusView = null;
	
	View progressView = null;
	
	TextView titleView = null;

	TextView nameView = null;
	
	TextView authorView = null;
	
	TextView countView = null;

	TextView extraView = null;

	ImageView coverView = null;

	Button batchButton = null;

	Button sortButton = null;

	Button downloadAllButton = null;

	Button selectAllButton = null;

	Button deselectAllButton = null;

	Button cancelButton = null;

	ViewGroup normalBar = null;
	ViewGroup batchBar = null;

	/**
	 * Written from CartoonInfLoadThread before it messages loadHandler.
	 */
	boolean subscribed = false;

	// list data
	List items = new ArrayList();
	
	/**
	 * The same list object is given to batchDownloader at construction, so clearing it in loadList
	 * also empties the downloader's view of it.
	 */
	List checkedItems = new ArrayList();

	/**
	 * Static, so it points at the adapter of whichever CartoonInf last ran loadList.
	 */
	static CheckableListAdapter sharedAdapter = null;

	/**
	 * sortMode 0, 1 and 2 select the off, asc and desc sort icons in updateSortIcon.
	 */
	TitleComparator sorter = new TitleComparator();

	String infoTitle = null;
	
	String infoAuthor = null;

	String infoGenre = null;
	
	String infoStatus = null;
	
	String infoUpdate = null;

	Drawable cover = null;

	boolean hasMore = false;
	
	final int pageSize = 10;

	/**
	 * The page last requested by fetchPage; loadNextPage asks for this plus one.
	 */
	int pageIndex = 0;

	CheckableListAdapter adapter = null;
	
	SoftCache cache = null;
	
	TextView emptyText = null;
	
	boolean endReached = false;
	
	/**
	 * infoView is added as a header and the footer with isSelectable false, so ListView positions
	 * are one more than indexes into items. Both are added before setAdapter, which older ListView
	 * versions require.
	 */
	private void initViews(){
		this.setOrientation(LinearLayout.VERTICAL);
		this.inflater = ((Activity)this.getContext()).getLayoutInflater();
		View footerView = inflater.inflate(R.layout.zero_layout, null);
		this.cache = SoftCache.getInstance();
		this.infoView = inflater.inflate(R.layout.cartooninf_item, null);
		this.nameView = (TextView)this.infoView.findViewById(R.id.cartooninf_name);
		this.authorView = (TextView)this.infoView.findViewById(R.id.cartooninf_author);
		this.countView = (TextView)this.infoView.findViewById(R.id.cartooninf_count);
		this.extraView = (TextView)this.infoView.findViewById(R.id.cartooninf_extra);
		this.controlsView = inflater.inflate(R.layout.cartooninf_controls, null);
		this.titleView = (TextView)this.controlsView.findViewById(R.id.cartooninf_title);
		this.statusView = this.controlsView.findViewById(R.id.cartooninf_top);
		this.progressView = this.controlsView.findViewById(R.id.cartooninf_progress);
		this.coverView = (ImageView)this.controlsView.findViewById(R.id.cartooninf_image);
		this.batchButton = (Button)this.controlsView.findViewById(R.id.cartooninf_batch);
		this.batchButton.setOnClickListener(this);
		this.sortButton = (Button)this.controlsView.findViewById(R.id.cartooninf_sort);
		this.sortButton.setOnClickListener(this);
		this.downloadAllButton = (Button)this.controlsView.findViewById(R.id.cartooninf_downloadall);
		this.downloadAllButton.setOnClickListener(this);
		this.selectAllButton = (Button)this.controlsView.findViewById(R.id.cartooninf_select_all);
		this.deselectAllButton = (Button)this.controlsView.findViewById(R.id.cartooninf_deselect_all);
		this.cancelButton = (Button)this.controlsView.findViewById(R.id.cartooninf_batch_cancel);
		this.selectAllButton.setOnClickListener(this);
		this.deselectAllButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
		this.normalBar = (ViewGroup)this.controlsView.findViewById(R.id.cartooninf_normal_bar);
		this.batchBar = (ViewGroup)this.controlsView.findViewById(R.id.cartooninf_batch_bar);
		this.listView = new ListView(this.getContext());
		this.listView.addHeaderView(this.infoView,null,false);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		View tView = footerView;
		emptyText = (TextView)tView.findViewById(R.id.zero_text);
		this.listView.addFooterView(tView,null,false);
		this.listView.setOnItemClickListener(new ItemClickListener(this));
		// The adapter wraps the items list itself, so changes to items show only after
		// notifyDataSetChanged.
		adapter = new CheckableListAdapter(this.getContext(),this.items);
		this.listView.setAdapter(adapter);
		// The controls view is added first, so it sits above the list; both fill the width.
		this.addView(this.controlsView,lp);
		this.addView(this.listView,lp);
	}		
	
	public CartoonInf(Context context) {
		super(context);
		this.initViews();
	}

	public CartoonInf(Context context, AttributeSet attrs){
		super(context,attrs);
		this.initViews();
	}

	// 0：弹框选择在线阅读或者缓存，1：缓存播放，2：实时播放
	final void showDownloadChoice(int which){
		String option = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString(
		"read_mode", "0");
		boolean isHigh = PreferenceManager.getDefaultSharedPreferences(this.getContext())
		.getString("default_quality", "1").equals("1");
		if(option.equals("1")){
			this.downloadItem(false, isHigh, which);
		}else if(option.equals("2")){
			this.showMessage(this.getContext().getString(R.string.title_download_error1));
			this.downloadItem(true, isHigh, which);
		}else{
			View radioView = ((Activity)this.getContext()).getLayoutInflater().inflate(R.layout.radio_group, null);
			RadioGroup chk = (RadioGroup)radioView.findViewById(R.id.choiceRadioGroup);
			if(isHigh){
				chk.check(R.id.choice_high);
			}else{
				chk.check(R.id.choice_low);
			}
			// Positive queues a hidden download (CartoonInfPositiveListener) and neutral a visible
			// one (CartoonInfNeutralListener). The radio group is preset from default_quality.
			new AlertDialog.Builder((Activity)this.getContext()).setMessage(null).setView(radioView).
			setPositiveButton(((Activity)this.getContext()).getString(R.string.title_play), new CartoonInfPositiveListener(this,chk,which))
			.setNegativeButton(((Activity)this.getContext()).getString(R.string.title_cancel), new CartoonInfCancelListener(this)).
			setNeutralButton(((Activity)this.getContext()).getString(R.string.title_play_2), new CartoonInfNeutralListener(this,chk,which)).setTitle(R.string.title_download_choice).show();
		}
	}

	final void fetchFirstPage(String url){
		this.fetchPage(url, 0);
	}

	// play directly unless read_mode asks what to do
	final void openChapter(String path, int which){
		if(!PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString("read_mode", "0").equals("0")){
			RmfPlayerActivity.open((Activity)this.getContext(), path);
		}else{
			new AlertDialog.Builder((Activity)this.getContext()).setMessage(null)
			.setPositiveButton(((Activity)this.getContext()).getString(R.string.title_download_again), new CartoonInfRetryListener(this,which))
			.setNegativeButton(((Activity)this.getContext()).getString(R.string.title_cancel), new CartoonInfDismissListener(this))
			.setNeutralButton(((Activity)this.getContext()).getString(R.string.title_read_now), new CartoonInfPlayListener(this,path))
			.setTitle(R.string.title_downloaded).show();
		}
	}

	/**
	 * Blocks on the network, so it runs from CartoonInfLoadThread. A status other than "1", or a
	 * null list, clears all five fields, so the previous cartoon's info cannot remain.
	 */
	final void loadInfo(String url){
		List results = WebApi.getCartoonInfo(url);
		if(results!=null&&((String)results.get(0)).equals("1")){
			infoTitle = (String)results.get(1);
			infoAuthor = (String)results.get(2);
			infoGenre = (String)results.get(3);
			infoStatus = (String)results.get(4);
			infoUpdate = (String)results.get(5);
		}else{
			infoTitle = null;
			infoAuthor = null;
			infoGenre = null;
			infoStatus = null;
			infoUpdate = null;
		}
	}

	/**
	 * pageIndex is set before the request, so it advances even when the request fails. Both
	 * outcomes send what 0 to resultHandler: obj is null on failure and a CartoonInfLoadResult on
	 * success.
	 */
	final void fetchPage(String url,int page){
		this.pageIndex = page;
		List results = WebApi.getCartoonFileList(url,page);
		if(results==null||((String)results.get(0)).equals("1")==false){
			Message msg = this.resultHandler.obtainMessage(0,null);
			this.resultHandler.sendMessage(msg);
		}else{
			CartoonInfLoadResult rs = new CartoonInfLoadResult(this);
			rs.items = results;
			rs.pageIndex = page;
			Message msg = this.resultHandler.obtainMessage(0,rs);
			this.resultHandler.sendMessage(msg);
		}
	}
	
	/**
	 * addTask returns 0 (added), 1 (already queued) or -1 (queue full), and each maps to one
	 * toast. A hidden add that succeeds shows nothing, and other codes show nothing.
	 */
	final void downloadItem(boolean hidden, boolean isHigh, int which){
		BaseItem ssItem = (BaseItem)this.items.get(which);
		ssItem.highQuality = isHigh;
		ssItem.hidden = hidden;
		DownloadManager manager = DownloadManager.getInstance();
		int res = manager.addTask(ssItem);
		String title = ((CheckableItem)this.items.get(which)).toString();
		if(res==0){
			if(!hidden){
				showMessage(String.format(((Activity)this.getContext()).getString(R.string.title_download_add_success), title));
			}
		}else if(res==1){
			showMessage(String.format(((Activity)this.getContext()).getString(R.string.title_download_task_existed), title));
		}else if(res==-1){
			showMessage(((Activity)this.getContext()).getString(R.string.title_download_task_full));
		}
	}
	
	/**
	 * Example: after page 2 has been fetched, this requests page 3 of currentUrl.
	 */
	final synchronized void loadNextPage(){
		this.fetchPage(this.currentUrl, this.pageIndex+1);
	}
	
	private void updateSortIcon(){
				
		if(this.sortButton!=null){
			switch(this.sorter.sortMode){
			case 0:
				sortButton.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.button_sort_off));
				break;
			case 1:
				sortButton.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.button_sort_asc));
				break;
			case 2:
				sortButton.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.button_sort_desc));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Mode 1 goes to 2, and 0 or 2 goes to 1, so after the first press the list never returns to
	 * unsorted until loadList. Automatic notification is turned off while sorting, and one
	 * notifyDataSetChanged is sent at the end.
	 */
	public final void toggleSort(){
		if(sorter.sortMode==1)
			sorter.sortMode = 2;
		else
			sorter.sortMode = 1;
		if(this.adapter!=null){
			this.adapter.setNotifyOnChange(false);
		}
		if(sorter.sortMode!=0){
			Collections.sort(this.items, this.sorter);
		}
		updateSortIcon();
		if(this.adapter!=null)
			this.adapter.notifyDataSetChanged();
	}
	
	String currentUrl = null;
	
	/**
	 * Clearing currentUrl first makes loadList reload even when url equals the page already shown.
	 */
	public final void openUrl(String url){
		this.currentUrl = null;
		this.loadList(url);
	}
	
	/**
	 * Field initializers run after super(context), so getContext is already set here.
	 */
	BatchDownloader batchDownloader = new BatchDownloader(this.checkedItems,(Activity)this.getContext());
	
	/**
	 * Receives the message from CartoonInfLoadThread once subscribed and the info fields are
	 * ready.
	 */
	final Handler loadHandler = new InfoUpdateHandler(this);

	public static CheckableListAdapter getSharedAdapter(){
		return sharedAdapter;
	}
	
	boolean refreshing = false;
	
	/**
	 * A null url or the url already shown is ignored. Otherwise sort, items, checks, batch state
	 * and the visible bars are reset before the background load starts.
	 */
	public final synchronized void loadList(String newUrl){
		if(newUrl==null||newUrl.equals(currentUrl))
			return;
		this.currentUrl = newUrl;
		this.sorter.sortMode = 0;
		this.updateSortIcon();
		this.items.clear();
		this.checkedItems.clear();
		// Only keepWaiting is set here; how the downloader uses it is decided by BatchDownloader.
		this.batchDownloader.keepWaiting = true;
		this.batchMode = false;
		this.adapter.setCheckable(false);
		this.batchBar.setVisibility(View.GONE);
		this.normalBar.setVisibility(View.VISIBLE);
		this.subscribed = false;
		if(this.adapter!=null){
			this.adapter.notifyDataSetChanged();
			sharedAdapter = this.adapter;
		}
		// Rows appended later do not refresh the list by themselves; the result handler has to
		// call notifyDataSetChanged.
		this.adapter.setNotifyOnChange(false);
		this.emptyText.setVisibility(View.GONE);
		this.statusView.setVisibility(View.VISIBLE);
		this.progressView.setVisibility(View.GONE);
		this.endReached = false;
		this.coverView.setVisibility(View.INVISIBLE);
		new CartoonInfLoadThread(this, newUrl).start();
	}
	
	public final Activity getActivity(){
		return (Activity)this.getContext();
	}
    
    /**
     * Looks up the SoftCache key "Drawable"+path, then the page cache entry "Img"+path, then the
     * network. The result is not stored back in either cache. Any URL or I/O error yields null.
     * The network step blocks, so callers must be off the UI thread.
     */
    public final Drawable loadCover(final String path) {
    	Drawable drawable = (Drawable)this.cache.get("Drawable"+path);
    	if(drawable==null){
	    	String cachePath = "Img"+path;
		    InputStream content = PageCache.openPage(cachePath);
		    drawable = Drawable.createFromStream(content, "src");
		    AppUtils.closeStream(content);
			if (drawable == null) {
				try {
					URL netUrl = new URL(WebClient.getCartoonImgUrl(path));
					InputStream ins = netUrl.openStream();
					if(ins!=null){
						drawable = Drawable.createFromStream(ins, "src");
						ins.close();
					}else{
						drawable = null;
					}
				} catch (MalformedURLException e) {
					drawable = null;
					e.printStackTrace();
				} catch (IOException e) {
					drawable = null;
					e.printStackTrace();
				}
			}
    	
    	}
		return drawable;
    }
	
	public final void markEndReached(){
		this.endReached = true;
	}

	@Override
	public void onClick(View view) {
		// Leaves batch mode first. If at least one entry of checkedItems is checked, it then asks
		// for a quality and confirmation before RadioChoiceListener acts.
		if(this.cancelButton==view){
			this.batchMode=false;
			this.adapter.setCheckable(false);
			this.batchBar.setVisibility(View.GONE);
			this.normalBar.setVisibility(View.VISIBLE);
			this.adapter.notifyDataSetChanged();
			boolean noItemChecked = true;
			for(int i=0;i<this.checkedItems.size();i++){
				if(((CheckableItem)this.checkedItems.get(i)).isChecked()){
					noItemChecked = false;
					break;
				}
			}
			if(noItemChecked)
				return;
			boolean isHigh = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString("default_quality", "1").equals("1");
			LayoutInflater inflater = ((Activity)this.getContext()).getLayoutInflater();
			View radioView = inflater.inflate(R.layout.radio_group, null);
			RadioGroup chk = (RadioGroup)radioView.findViewById(R.id.choiceRadioGroup);
			if(isHigh){
				chk.check(R.id.choice_high);
			}else{
				chk.check(R.id.choice_low);
			}
			new AlertDialog.Builder(this.getContext()).setTitle(R.string.title_download_ask).setView(radioView).
			setNegativeButton(R.string.title_cancel, new IgnoreClickListener(this)).setPositiveButton(R.string.title_confirm, new RadioChoiceListener(this,chk)).setMessage(R.string.title_download_all_ask).show();
			return;
		}
		if(this.sortButton==view){
			this.toggleSort();
			return;
		}
		if(this.downloadAllButton==view){
			new FavoriteToggleThread(this).start();
			return;
		}				
		if(this.selectAllButton==view){
			new SelectAllThread(this).start();
			return;
		}
		if(this.deselectAllButton==view){
			new DeselectAllThread(this).start();
			return;
		}
		// Batch mode opens on Wi-Fi, or anywhere when the no_wifi_batch_download preference is
		// true; otherwise a warning offers the settings screen.
		if(this.batchButton==view){
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			boolean allowed = preferences.getBoolean("no_wifi_batch_download", false);
			if(!WebClient.isWifiConnected(this.getContext())&&!allowed){
				new AlertDialog.Builder(getContext()).setNegativeButton(R.string.title_cancel, new DismissClickListener(this))
				.setPositiveButton(R.string.title_open_settings, new OpenSettingsListener(this)).setMessage(
				R.string.title_download_network_warning).show();
			}else{
				this.batchMode = true;
				this.adapter.setCheckable(true);
				this.batchBar.setVisibility(View.VISIBLE);
				this.normalBar.setVisibility(View.GONE);
				this.adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Handles what 0 from fetchPage, whose obj is either a CartoonInfLoadResult or null.
	 */
	final Handler resultHandler = new InfoLoadHandler(this);

	/**
	 * Posting through postHandler lets this be called from worker threads, because the toast is
	 * shown on the thread that constructed the view.
	 */
	final void showMessage(String message){
		this.postHandler.post(new ShowToastTask(this,message));
	}

	final Handler postHandler = new Handler();
	
	Toast toast = null;
	
}
