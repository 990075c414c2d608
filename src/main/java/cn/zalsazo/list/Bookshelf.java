/*
 * A ListView that shows either the cached cartoon list or the chapter rows of one chosen cartoon,
 * chosen by shelfType, and can scan storage for .rmf files. setShelfType stores the type and calls
 * reload: type 1 binds the CartoonCache adapter, and type 2 queries the chapters of currentPath. A
 * click on a type-1 row stores column 1 as currentPath and asks the Refreshable listener to
 * refresh. A click on a type-2 row opens column 5 in RmfPlayerActivity. startScan guards itself
 * with loading, shows a progress dialog and runs ScanFilesTask on a new thread; postScanResult
 * hands work back through uiHandler.
 */
package cn.zalsazo.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.zalsazo.R;
import cn.zalsazo.RmfPlayerActivity;
import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.cache.ChapterAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Bookshelf extends ListView implements AdapterView.OnItemClickListener{
	
	/**
	 * Depth-first walk that appends every readable file ending in ".rmf" (case-insensitive, so
	 * "A.RMF" matches) to rmfFiles. It is checked again at each directory, so clearing scanAllowed
	 * stops the walk at the next call. A null from listFiles, which happens for a non-directory or
	 * an I/O error, is skipped.
	 */
	void scanRmfFiles(final File path){
		if (!scanAllowed || !path.canRead())
			return;
		File[] files = path.listFiles();
		if (files != null) {
			for (File f : files) {
			    if(!f.canRead()){
			    	continue;
			    }
				if(f.isFile()){
					if(f.getName().toLowerCase().endsWith(".rmf"))
						rmfFiles.add(f);
				}else
					scanRmfFiles(f);
			}
		}
	}

	// hands the scan result over to the UI thread
	void postScanResult(){
		// uiHandler was built with the no-argument Handler constructor, so DismissDialogTask runs
		// on the thread that constructed this view, not on the scanning thread.
		uiHandler.post(new DismissDialogTask(this));
	}

	private void initView() {
		// The cast requires the view's context to be an Activity. The zero_layout footer means the
		// last row of the list is never an adapter item.
		LayoutInflater inflater = ((Activity)this.getContext()).getLayoutInflater();
		View footerView = inflater.inflate(R.layout.zero_layout, null);
		this.addFooterView(footerView);
		this.setOnItemClickListener(this);
	}

	public Bookshelf(Context context) {
		super(context);
		initView();
	}

	public Bookshelf(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public Bookshelf(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	// 1: cartoon list, 2: files of the current cartoon
	int mode = 0;
	
	ProgressDialog progressDialog = null;
	
	/**
	 * scanRmfFiles returns at once while this is false, so it must be set true before a scan
	 * collects anything.
	 */
	boolean scanAllowed = false;

	Refreshable listener;

	
	// list data
	List items = new ArrayList();
	
	/**
	 * Set by the first type-1 reload, so the source dialog appears at most once, even if the list
	 * stays empty.
	 */
	boolean loaded = false;
	
	public final void reload(){
		if(shelfType==1){
			final CartoonCache cache = CartoonCache.getInstance();
			ChapterAdapter adapter = cache.createAdapter(this.getActivity());
			// Example: on the first reload with zero cached cartoons the source dialog opens; a
			// later reload that is still empty does not open it, because loaded is already true.
			if(adapter.getCount()==0&&!loaded){
				this.showSourceDialog();
			}
			loaded = true;
			this.setAdapter(adapter);
			this.mode = 1;
		}else if(shelfType==2){
			this.mode = 2;

			// With no cartoon chosen yet, mode becomes 2 but the current adapter is left as it
			// was.
			if(this.currentPath!=null){
				final CartoonCache cache = CartoonCache.getInstance();
				cache.queryTitle(this.currentPath);
			}
			
		}
		// Runs for every shelfType. For values other than 1 and 2 it is the only effect.
		this.setSelection(0);
	}

	/**
	 * Only 1 and 2 have branches in reload and refreshSource; any other value leaves the list
	 * unchanged.
	 */
	int shelfType = 0;

	public final void setShelfType(int shelfType) {
		this.shelfType = shelfType;
		this.reload();
	}
	
	public final void setListener(Refreshable listener){
		this.listener = listener;
	}
	
	final Handler handler = new Handler();
	
	boolean loading = false;

	Toast toast = null;
	
	ArrayList rmfFiles = new ArrayList();

	final Handler uiHandler = new Handler();

	/**
	 * loading is set true and never cleared here, so a second call is ignored until other code
	 * resets it.
	 */
	public final void startScan(String... paths){
		if(loading) return;
		loading = true;
			progressDialog = new ProgressDialog(this.getContext());
			this.progressDialog.setTitle(R.string.title_scanning);
			this.progressDialog.setMessage(this.getContext().getString(R.string.title_scanning_message));
			this.progressDialog.setButton(this.getContext().getString(R.string.title_cancel), new ShelfDismissListener(this));
			progressDialog.show();
			new Thread(new ScanFilesTask(this, paths)).start();
	}
	
	/**
	 * option and remote are passed unchanged to ApplyChoiceListener, which acts only when the
	 * positive button is pressed.
	 */
	public final void confirmPlay(String message, int option, final boolean remote){
		new AlertDialog.Builder((Activity)getContext()).setMessage(message)
			.setPositiveButton(((Activity)getContext()).getString(R.string.title_confirm), new ApplyChoiceListener(this,option,remote))
			.setNegativeButton(((Activity)getContext()).getString(R.string.title_cancel), new NoOpClickListener(this)).setTitle(R.string.title_notice).show();
	}

	/**
	 * Flips the cache's sort for the current type only. The adapter is not rebound here.
	 */
	public final void refreshSource(){
		CartoonCache cache = CartoonCache.getInstance();
		if(shelfType==1)
			cache.toggleTitleSort();
		else if(shelfType==2)
			cache.togglePartSort();
	}
	
	/**
	 * The RadioGroup is handed to BookshelfSourceListener, which reads the checked id only when
	 * confirm is pressed.
	 */
	public final void showSourceDialog(){
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View tView = inflater.inflate(R.layout.book_source, null);
		RadioGroup group = (RadioGroup)tView.findViewById(R.id.sourceRadioGroup);
		new AlertDialog.Builder(getContext()).setTitle(R.string.title_select_source).setView(tView)
			.setPositiveButton(R.string.title_confirm, new BookshelfSourceListener(this,group)).show();
	}
	
	// 返回当前阅读的卡通的路径
	public final String getCurrentPath(){
		return this.currentPath;
	}
	
	String currentPath = null;
	
	public final Activity getActivity(){
		return (Activity)getContext();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The footer was added with addFooterView(View), which stores null as its item. A footer
		// click therefore fails this check and does nothing.
		if(this.getItemAtPosition(position) instanceof Cursor){
			Cursor cu = (Cursor)this.getItemAtPosition(position);
			if(this.mode==1){
				// Column 1 becomes the current cartoon. The listener must then switch the shelf to
				// type 2 for its chapters to show.
				this.currentPath =cu.getString(1);
				if(this.listener!=null)
					this.listener.refresh();
			}else if(this.mode==2){
				// 本地阅读RMF
				String path = cu.getString(5);
				RmfPlayerActivity.open((Activity)this.getContext(), path);
			}
		}
	}
}
