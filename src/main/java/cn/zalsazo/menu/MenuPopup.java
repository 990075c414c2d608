/*
 * A full-width popup that shows one Menu in two views: a grid of up to six cells and a list of the
 * rest. It also holds a page seek bar and checkboxes for left-hand mode, rotation and keeping the
 * screen on. Each show starts in grid mode, and choosing the grid's "more" cell switches to list
 * mode. Choosing an item dismisses the popup and passes the item to the activity's
 * onOptionsItemSelected. Small listener classes read this class's package-private fields and
 * report to the optional MenuListener. Left-hand and rotate states live in default shared
 * preferences, and the screen-on state lives in PrefStore.
 */
package cn.zalsazo.menu;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zalsazo.R;
import cn.zalsazo.common.PrefStore;

public final class MenuPopup extends PopupWindow implements
		AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	/**
	 * Shared by every popup and created when the class is loaded, so that must happen on a thread
	 * with a Looper, normally the main thread.
	 */
	static Handler handler = new Handler();
	Activity activity;
	ViewGroup panel;
	View listPanel;
	Animation panelEnterAnimation, listEnterAnimation;
	Animation panelExitAnimation, listExitAnimation;
	GridView gridView;
	ListView listView;
	MenuGridAdapter gridAdapter = null;
	MenuListAdapter listAdapter = null;
	SeekBar seekBar = null;
	TextView pageText = null;
	int pageCount;

	CheckBox leftHandCheck;
	CheckBox rotateCheck;

	CheckBox screenOnCheck;

	MenuListener listener;

	public MenuPopup(Activity activity, Menu menu) {
		// The placeholder view is replaced by the inflated menu_view right below, and the height
		// is reset to WRAP_CONTENT.
		super(new View(activity), ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		this.activity = activity;

		setContentView(LayoutInflater.from(activity).inflate(
				R.layout.menu_view, null));

		// click outside listener
		getContentView().setOnClickListener(new ClickDismissListener(this));

		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// A non-null background is what lets PopupWindow dismiss itself on outside touches and the
		// back key.
		setBackgroundDrawable(new BitmapDrawable());

		panel = (ViewGroup) getContentView().findViewById(R.id.menuPanel);
		listPanel = getContentView().findViewById(R.id.menuListPanel);

		panelEnterAnimation = AnimationUtils.loadAnimation(
				activity, R.anim.menugrid_entry);
		listEnterAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.menulist_entry);
		panelExitAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.menugrid_exit);
		listExitAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.menulist_exit);

		gridView = (GridView) getContentView().findViewById(R.id.menuGrid);
		gridAdapter = new MenuGridAdapter(this.activity, menu);
		gridView.setAdapter(gridAdapter);
		gridView.setNumColumns(3);
		gridView.setOnItemClickListener(this);

		listView = (ListView) getContentView().findViewById(R.id.menuList);
		listAdapter = new MenuListAdapter(this.activity, menu);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);

		seekBar = (SeekBar) getContentView().findViewById(R.id.seekBar);
		pageText = (TextView) getContentView().findViewById(R.id.pageTextView);
		// Only the list exit animation is watched. Its end dismisses the popup and clears
		// isAnimating through DismissRunnable.
		listExitAnimation.setAnimationListener(new AnimationEndListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		leftHandCheck = (CheckBox) getContentView().findViewById(
				R.id.leftHandCheck);
		boolean useLeftHand = PreferenceManager
				.getDefaultSharedPreferences(this.activity).getBoolean(
						"use_left_hand", false);
		// Stored values are applied before each checkbox's listener is attached, so loading them
		// does not trigger an analytics event or a preference write.
		leftHandCheck.setChecked(useLeftHand);
		leftHandCheck.setOnCheckedChangeListener(new LeftHandListener(this));

		rotateCheck = (CheckBox) getContentView().findViewById(
				R.id.rotateCheck);
		boolean rotate = PreferenceManager.getDefaultSharedPreferences(
				this.activity).getBoolean("rmf_player_rotate", false);
		rotateCheck.setChecked(rotate);
		rotateCheck.setOnCheckedChangeListener(new RotateListener(this));

		screenOnCheck = (CheckBox) getContentView().findViewById(
				R.id.screenOnCheck);
		boolean screenOnCheckChecked = PrefStore.getInstance().getBoolean(
				"cn.zalsazo.rmfplayer.screenalwayson");
		screenOnCheck.setChecked(screenOnCheckChecked);
		screenOnCheck.setOnCheckedChangeListener(new ScreenOnListener(this));
	}

	/**
	 * Cleared by DismissRunnable after the exit animation dismisses the popup.
	 */
	boolean isAnimating = false;

	/**
	 * max is the page count and progress is the zero-based current page. The seek bar runs from 0
	 * to max-1 and the label is one-based, so max 20 with progress 0 shows "1/20". Until this is
	 * called, pageCount is 0 and SeekBarListener shows a total of 0.
	 */
	public void updateProgress(int max, int progress) {
		seekBar.setMax(max - 1);
		seekBar.setProgress(progress);
		this.pageCount = max;
		pageText.setText(String.valueOf(progress + 1) + "/"
				+ String.valueOf(max));
	}

	public void setListener(MenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// Each show resets to grid mode and rereads the left-hand preference. If the stored value
		// differs from the checkbox, setChecked fires LeftHandListener, which logs an event and
		// writes the value again.
		setMode(0);
		boolean useLeftHand = PreferenceManager
				.getDefaultSharedPreferences(activity).getBoolean(
						"use_left_hand", false);
		leftHandCheck.setChecked(useLeftHand);

		panel.startAnimation(panelEnterAnimation);
		listPanel.startAnimation(listEnterAnimation);
		super.showAtLocation(parent, gravity, x, y);
	}

	/**
	 * Modes for setMode, and mode records the last one set. Any other value leaves visibility
	 * unchanged but is still stored.
	 */
	static final int VIEW_GRID = 0;
	static final int VIEW_LIST = 1;
	int mode = 0;

	private void setMode(int mode) {
		switch (mode) {
		case VIEW_GRID:
			gridView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			break;
		case VIEW_LIST:
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

		this.mode = mode;

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// In grid mode a type-0 cell is a real item. The "more" cell (type 1) only switches to the
		// list and keeps the popup open.
		if (this.mode == MenuPopup.VIEW_GRID) {
			if (gridAdapter.getItemViewType(position) == 0) {
				MenuItem item = gridAdapter.getVisibleItem(position);
				dismiss();
				activity.onOptionsItemSelected(item);
			} else {
				setMode(VIEW_LIST);
			}
		} else {
			// In list mode the position goes through MenuListAdapter's offset of 5 before the item
			// is looked up.
			MenuItem item = listAdapter.getVisibleItem(position);
			dismiss();
			activity.onOptionsItemSelected(item);
		}

	}
}
