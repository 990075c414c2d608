/*
 * Drives the reader across threads. onCreate reads the intent and preferences and starts the
 * loader threads, which open the chapter with openFile and draw pages with drawPage, while
 * PlayerHandler carries numbered messages back to the UI thread. The shared volatile flags are how
 * the UI, IdleTimer, the auto-play loop and AutoScrollTask coordinate. Panel play walks the
 * ScrollNode chain built in drawPage, and drawPage resets playState to 1 and clears autoScrolling,
 * which ends that walk. onPause stores the 1-based page as the auto bookmark that launch reopens.
 */
package cn.zalsazo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.cache.CartoonInfo;
import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.bookMark.BookMarkDao;
import cn.zalsazo.bookMark.BookMarkItem;
import cn.zalsazo.bookMark.BookMarkList;
import cn.zalsazo.cache.DbHelper;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.ManagedActivity;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.menu.MenuListener;
import cn.zalsazo.menu.MenuPopup;
import cn.zalsazo.menu2.PageMenuPopup;
import cn.zalsazo.menu2.TouchZones;
import cn.zalsazo.rmf.HttpSource;
import cn.zalsazo.rmf.RandomAccessSource;
import cn.zalsazo.rmf.RmfChunk;
import cn.zalsazo.rmf.RmfDataSource;
import cn.zalsazo.rmf.RmfException;
import cn.zalsazo.rmf.RmfFileReader;
import cn.zalsazo.rmf.RmfFrameReader;
import cn.zalsazo.rmf.RmfHeader;
import cn.zalsazo.rmf.RmfListener;
import cn.zalsazo.rmf.RmfView;

import java.io.IOException;

/**
 * The comic reader: one RMF chapter, a local file or a stream URL, one page at a time. A tap on the
 * left or right zone turns the page (swapped for the left hand), the centre opens the menu popup;
 * two fingers zoom and one finger drags. The page reached is kept as the auto bookmark.
 * Panel play (menu play_speed) follows the page's panels: then a side tap moves on and the centre
 * pauses.
 */
public class RmfPlayerActivity extends ManagedActivity implements RmfListener, MenuListener {
	/**
	 * Static, so one monitor serves every player instance; AutoScrollTask waits on it while
	 * paused.
	 */
	static final Object pauseLock = new Object();

	RmfView canvas;
	/**
	 * readerView, pageView and viewport all point to canvas after onCreate.
	 */
	View readerView;
	View pageView;
	View viewport;
	TextView messageView;
	ImageView loadingView;
	Toast firstPageToast;
	Toast lastPageToast;
	Handler handler;
	TouchZones zones;
	MenuPopup menuPopup;

	String fileName;
	RmfFileReader fileReader;
	RmfFrameReader reader;
	/**
	 * 0-based index of the page shown; drawPage sets it, and onPause stores it plus one.
	 */
	volatile int pageIndex;
	volatile int loadState;
	volatile boolean pageReady;
	volatile boolean pageLoaded;
	boolean pageScaled;

	volatile boolean active;
	volatile boolean running;
	volatile boolean loadingShown;
	volatile boolean animating;
	volatile boolean idleTimerRunning;
	/**
	 * Set while the auto-play dialog is open; its close and cancel listeners clear it.
	 */
	volatile boolean dialogShowing;
	/**
	 * Time of the last touch-down; IdleTimer measures idle seconds from it, and onIdle moves it
	 * forward.
	 */
	volatile long lastActionTime;
	/**
	 * The finger-down point and the canvas offset at that moment; onUpdate drags from these, and
	 * isSeekable measures the slop against them.
	 */
	int downX;
	int downY;
	int startX;
	int startY;

	volatile boolean autoPlaying;
	volatile boolean autoPlayPaused;
	int autoPlayDelay;
	int delayProgress;
	long lastTurnTime;

	volatile ScrollNode currentNode;
	/**
	 * 1 is the page view and 3 means stopped at the chain's end; isSeekable treats 2 as panels
	 * playing, paused included.
	 */
	volatile int playState = 1;
	volatile boolean autoScrolling;
	volatile boolean paused;
	volatile boolean transitionPending;
	boolean restartNeeded;
	boolean controlBusy;
	boolean controlDisabled;
	boolean scrollThreadActive;
	int speedIndex;
	int speedProgress;
	int scrollSpeed;
	/**
	 * Milliseconds between AutoScrollTask frames: 40 gives at most 25 frames a second.
	 */
	int frameInterval = 40;

	public static void open(Context context, String path) {
		open(context, path, 0);
	}

	/** page is 0-based. A player that opens another page or chapter gives way to the new one. */
	public static void open(Context context, String path, int page) {
		Intent intent = new Intent(context, RmfPlayerActivity.class);
		intent.putExtra("path", path);
		intent.putExtra("page", page);
		// NEW_TASK lets a non-Activity context, such as the one from play, start the player.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		if (context instanceof RmfPlayerActivity) {
			((Activity) context).finish();
		}
	}

	/** Called from download threads, where MainActivity may be gone. */
	public static void play(Context context, String path) {
		// A null context falls back to CrashApplication.getCurrent(), which the NEW_TASK flag in
		// open allows.
		open(context != null ? context : CrashApplication.getCurrent(), path);
	}

	/** Continue reading: the page of the last auto bookmark. */
	static void launch(Context context) {
		Cursor cursor = DbHelper.getInstance().getWritableDatabase()
				.rawQuery("select path, page_index from v_book_mark where auto_flag = 1", null);
		try {
			if (cursor.moveToFirst()) {
				// Stored pages are 1-based (onPause adds one), so a page_index of 5 reopens
				// 0-based page 4.
				open(context, cursor.getString(0), cursor.getInt(1) - 1);
			}
		} finally {
			cursor.close();
		}
	}

	static void showError(RmfPlayerActivity activity, String message) {
		activity.showMessage(message);
	}

	/** Speed levels 0..6 give 50%..200%. */
	static float speedFactor(int level) {
		// The default level 2 gives 1.0.
		return 0.5f + level * 0.25f;
	}

	static void prepareLoading(RmfPlayerActivity activity) {
		activity.loadingShown = true;
		activity.animating = true;
	}

	/** Each idle second panel play moves on from the panel it rests on. */
	static void onIdle(RmfPlayerActivity activity) {
		activity.lastActionTime = System.currentTimeMillis();
		// Clearing transitionPending releases AutoScrollTask's 1 ms wait loop; resetting the time
		// makes IdleTimer wait a full second before the next call.
		activity.transitionPending = false;
	}

	/** Node positions are page pixels, so the page is drawn unscaled under the panel zoom. */
	static void startAutoScroll(RmfPlayerActivity activity) {
		activity.canvas.setBaseScale(1.0);
		// Set before the thread starts; AutoScrollTask clears it in finally, so it stays true
		// until that loop exits.
		activity.scrollThreadActive = true;
		new Thread(new AutoScrollTask(activity)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.rmf_player);
		canvas = (RmfView) findViewById(R.id.rmfPlayer_rmfView);
		readerView = canvas;
		pageView = canvas;
		viewport = canvas;
		messageView = (TextView) findViewById(R.id.txtEx);
		loadingView = (ImageView) findViewById(R.id.img_loading);
		handler = new PlayerHandler(this);
		zones = new TouchZones(this);
		// Created here, on the UI thread its handler needs; openFile and LoadChapterThread use it.
		CartoonCache.getInstance();
		fileName = getIntent().getStringExtra("path");
		pageIndex = getIntent().getIntExtra("page", 0);
		PrefStore store = PrefStore.getInstance();
		Object value = store.get("cn.zalsazo.autoplay.delay");
		// Stored delay in milliseconds, 2000 by default.
		autoPlayDelay = value != null ? (Integer) value : 2000;
		// The seek position is the inverse of DelaySeekListener's (progress + 10) / 10 seconds:
		// 2000 ms gives 10, shown as 2.0.
		delayProgress = autoPlayDelay / 100 - 10;
		value = store.get("cn.zalsazo.player.speedIndex1");
		// Defaults to 2, which speedFactor turns into 1.0.
		speedIndex = value != null ? (Integer) value : 2;
		onRotateChanged(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("rmf_player_rotate", false));
		onScreenOnChanged(store.getBoolean("cn.zalsazo.rmfplayer.screenalwayson"));
		new PlayerLoadThread(this).start();
		new LayoutWaitThread(this).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		active = true;
		running = true;
		// A timer that has not yet noticed an earlier onPause is still running and simply
		// continues once running is true again, so no second timer starts.
		if (!idleTimerRunning) {
			idleTimerRunning = true;
			new IdleTimer(this).start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		active = false;
		running = false;
		// Auto-play stops before the bookmark is saved; onAutoPlayStopped sends message 1 to
		// PlayerHandler.
		autoPlaying = false;
		autoPlayPaused = false;
		onAutoPlayStopped();
		// reader is set only by a successful openFile, so nothing is saved before a chapter has
		// opened.
		if (reader != null) {
			BookMarkItem item = new BookMarkItem();
			item.fileId = fileReader.getHeader().id;
			item.pageIndex = pageIndex + 1;
			// With 20 pages, pageIndex 19 stores page 20 and marks the chapter completed.
			item.completed = item.pageIndex == fileReader.getHeader().itemCount;
			BookMarkDao.getInstance().saveAutoMark(item);
		}
	}

	/** Not ready until the reader view has its size, which the pages are fitted to. */
	boolean openFile(String path) throws IOException {
		if (readerView.getWidth() <= 0) {
			return false;
		}
		// Paths starting with http are streamed; any other path is read as a local file with
		// random access.
		RmfDataSource source = path.startsWith("http") ? new HttpSource(path) : new RandomAccessSource(path);
		RmfFileReader file = new RmfFileReader();
		try {
			file.open(source);
		} catch (RmfException e) {
			// Wrapped so that callers handle a single IOException type.
			throw new IOException(e.getMessage());
		}
		RmfHeader header = file.getHeader();
		RmfFrameReader frames = new RmfFrameReader(file);
		frames.setSource(source);
		// One buffer, sized from the header's maxImageLength, is reused for every frame.
		frames.setBuffer(new byte[header.maxImageLength]);
		// Bookmarks show only chapters in cartoon_list (v_book_mark), streamed ones too.
		CartoonInfo info = new CartoonInfo();
		info.fileId = header.id;
		info.title = header.title;
		info.partIndex = header.partIndex;
		info.subTitle = header.subTitle;
		info.path = path;
		CartoonCache.getInstance().saveCartoonInfo(info);
		// The fields are set only after the header read and the cache write succeed, so a failure
		// leaves the previous reader in place.
		fileReader = file;
		reader = frames;
		return true;
	}

	void refreshView() {
		if (canvas.getBitmap() == null) {
			new SendMessageThread(this, pageIndex).start();
		} else {
			canvas.setOffset(canvas.getOffsetX(), canvas.getOffsetY());
		}
	}

	void initLayout() {
		canvas.setTouchListener(this);
	}

	void showPage(int index) {
		pageReady = false;
		// pageReady is cleared before the delayed LoadingAnimator can read it; drawPage sets it
		// back once the bitmap is shown.
		handler.postDelayed(new LoadingAnimator(this), 300);
		new PlayThread(this, index).start();
	}

	/** Fits the page into the view, builds its panel chain and reads the next page ahead. */
	synchronized void drawPage(int index) throws IOException {
		// A false from seekFrame and an undecodable frame both end in IOException before any state
		// below changes, leaving the previous page as it was.
		Bitmap bitmap = reader.seekFrame(index)
				? BitmapFactory.decodeByteArray(reader.getBuffer(), 0, reader.getDataSize()) : null;
		if (bitmap == null) {
			throw new IOException();
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		RmfHeader header = fileReader.getHeader();
		// Ends any running AutoScrollTask loop and returns to the page view before the chain is
		// rebuilt.
		autoScrolling = false;
		playState = 1;
		currentNode = null;
		ScrollNode last = null;
		for (Object item : reader.getFrameList()) {
			RmfChunk chunk = (RmfChunk) item;
			// The shown width is scaled from the header's screen width to this view: 320 on a 320
			// screen in a 480-wide view gives 480.
			ScrollNode node = new ScrollNode(this, chunk.x, chunk.y, chunk.width, chunk.height,
					width, height, chunk.shownWidth * width / header.screenWidth);
			node.setSpeed(chunk.speed);
			node.setAnchor(chunk.anchor);
			// After the loop this holds the last chunk's speed.
			scrollSpeed = chunk.speed;
			if (last == null) {
				currentNode = node;
			} else {
				last.next = node;
			}
			last = node;
		}
		// The page fits whole: a 960x1200 page in a 480x800 view gives min(0.5, 0.667) = 0.5.
		double scale = Math.min(width / (double) bitmap.getWidth(), height / (double) bitmap.getHeight());
		canvas.setBitmap(bitmap);
		canvas.setBaseScale(scale);
		canvas.setAniScale(1.0);
		// Centres the scaled page; in that example x is 0 and y is (800 - 600) / 2 = 100.
		canvas.setOffset((int) (width - bitmap.getWidth() * scale) / 2, (int) (height - bitmap.getHeight() * scale) / 2);
		pageIndex = index;
		pageReady = true;
		pageLoaded = true;
		runOnUiThread(new HideAnimationRunnable(this));
		if (index + 1 < header.itemCount) {
			// run() is called directly, so the next page is read ahead on this thread, inside this
			// synchronized method, before drawPage returns.
			new SeekTask(this, index + 1).run();
		}
	}

	void hideLoading() {
		loadingShown = false;
	}

	void showMessage(String message) {
		handler.obtainMessage(4, message).sendToTarget();
	}

	/**
	 * Past either end: the first/last page hint; past the last page also the next chapter, and
	 * auto-play ends there.
	 */
	void turnPage(int delta) {
		int index = pageIndex + delta;
		// With 10 pages, delta 1 from page 9 gives 10: the end hint is shown and the next chapter
		// loads. Delta -1 from page 0 gives -1, which shows only the first-page hint.
		if (index < 0 || index >= fileReader.getHeader().itemCount) {
			handler.sendEmptyMessage(6);
			if (index > 0) {
				autoPlaying = false;
				new LoadChapterThread(this, fileReader.getHeader().id).start();
			}
			return;
		}
		// pageLoaded stays false until drawPage finishes the new page.
		loadState = 2;
		pageLoaded = false;
		new SendMessageThread(this, index).start();
	}

	void startAutoPlay() {
		autoPlaying = true;
		new PlayLoopThread(this).start();
	}

	void onAutoPlayStopped() {
		handler.sendEmptyMessage(1);
	}

	/** The speed dialog's OK: from the page view, play the page's panels at the new speed. */
	void redrawPage() {
		if (playState == 1) {
			new Thread(new PlaybackControlTask(this, 1)).start();
		}
	}

	boolean restartAutoScroll() throws IOException {
		drawPage(pageIndex);
		return true;
	}

	boolean stopAutoScroll() throws IOException {
		return restartAutoScroll();
	}

	/** The next chapter has no local copy: download it or read it as a stream. */
	void openChapter(BaseItem item) {
		View view = getLayoutInflater().inflate(R.layout.read_mode, null);
		RadioGroup group = (RadioGroup) view.findViewById(R.id.quality);
		// default_quality "1" preselects mode1, which applyMode receives as isHigh.
		boolean high = PreferenceManager.getDefaultSharedPreferences(this).getString("default_quality", "1").equals("1");
		group.check(high ? R.id.mode1 : R.id.stand);
		new AlertDialog.Builder(this).setTitle(R.string.downloadNextFileConfirm).setView(view)
				.setPositiveButton(R.string.download, new DownloadChapterListener(this, group, item))
				.setNeutralButton(R.string.onlineRead, new OnlineReadListener(this, group, item))
				.setNegativeButton(R.string.cancelLabel, new NoOpDialogListener(this)).show();
	}

	/** Queues the chapter as CartoonInf.downloadItem does; a hidden item streams into the player. */
	void applyMode(boolean hidden, boolean isHigh, BaseItem item) {
		item.highQuality = isHigh;
		item.hidden = hidden;
		int result = DownloadManager.getInstance().addTask(item);
		// Messages: -1 means the queue is full, 0 means added, and any other result means the task
		// exists. A hidden chapter that was added shows nothing and streams instead.
		if (result == -1) {
			showMessage(getString(R.string.title_download_task_full));
		} else if (!hidden || result != 0) {
			int format = result == 0 ? R.string.title_download_add_success : R.string.title_download_task_existed;
			showMessage(getString(format, getString(R.string.CartoonHua, item.title)));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rmf_player, menu);
		menuPopup = new MenuPopup(this, menu);
		menuPopup.setListener(this);
		return true;
	}

	/** The menu key shows the popup instead of the system menu. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (reader != null) {
			menuPopup.updateProgress(fileReader.getHeader().itemCount, pageIndex);
			menuPopup.showAtLocation(canvas, Gravity.BOTTOM, 0, 0);
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		RmfHeader header = fileReader.getHeader();
		// The chapter label used by the info dialog and by sharing: title, part number and
		// subtitle.
		String chapter = header.title + " " + getString(R.string.CartoonHua, header.partIndex) + " " + header.subTitle;
		switch (item.getItemId()) {
		case R.id.rmf_player_menu_item_add_book_mark: {
			EditText input = new EditText(this);
			new AlertDialog.Builder(this).setTitle(R.string.add_book_mark).setView(input)
					.setPositiveButton(R.string.sureLabel, new BookmarkSaveListener(this, input))
					.setNegativeButton(R.string.cancelLabel, new NoOpClickListener(this)).show();
			break;
		}
		case R.id.rmf_player_menu_item_book_mark: {
			BookMarkList list = new BookMarkList(this);
			AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.curr_boom_mark).setView(list)
					.setNegativeButton(R.string.cancelLabel, new NoOpDialogListener(this)).create();
			list.setCallback(new BookmarkDialogCallback(this, dialog));
			list.showFile(header.id);
			dialog.show();
			break;
		}
		case R.id.rmf_player_menu_item_auto_play: {
			View view = getLayoutInflater().inflate(R.layout.auto_play_delay, null);
			SeekBar bar = (SeekBar) view.findViewById(R.id.skb_delay);
			bar.setOnSeekBarChangeListener(new DelaySeekListener(this, (TextView) view.findViewById(R.id.txt_curr_delay)));
			// The listener is attached before setProgress, so the initial position can update the
			// label.
			bar.setProgress(delayProgress);
			dialogShowing = true;
			new AlertDialog.Builder(this).setTitle(R.string.autoPlay).setView(view)
					.setPositiveButton(autoPlaying ? R.string.autoPlayStop : R.string.autoPlayStart, new AutoPlayDialogListener(this))
					.setNegativeButton(R.string.cancelLabel, new AutoPlayDialogCloseListener(this))
					.setOnCancelListener(new AutoPlayDialogCancelListener(this)).show();
			break;
		}
		case R.id.rmf_player_menu_item_play_speed: {
			View view = getLayoutInflater().inflate(R.layout.play_speed, null);
			SeekBar bar = (SeekBar) view.findViewById(R.id.skb_speed);
			bar.setOnSeekBarChangeListener(new SpeedSeekListener(this, (TextView) view.findViewById(R.id.txt_curr_speed)));
			bar.setProgress(speedIndex);
			new AlertDialog.Builder(this).setTitle(R.string.playSpeed).setView(view)
					.setPositiveButton(R.string.sureLabel, new SpeedConfirmListener(this))
					.setNegativeButton(R.string.cancelLabel, new NoOpDialogListener(this)).show();
			break;
		}
		case R.id.rmf_player_menu_item_inf:
			new AlertDialog.Builder(this).setTitle(R.string.information_text)
					.setMessage(getString(R.string.CartoonTitleLab) + chapter
							+ "\n" + getString(R.string.CartoonAuthorLab) + header.author
							+ "\n" + getString(R.string.CartoonCountryLab) + header.country
							+ "\n" + getString(R.string.CartoonTypeLab) + header.style
							+ "\n" + getString(R.string.CartoonSummarizeLab) + header.summarize)
					.setPositiveButton(R.string.sureLabel, new NoOpDialogListener(this)).show();
			break;
		case R.id.rmf_player_menu_item_share:
			AppUtils.shareImage(this, chapter);
			break;
		case R.id.rmf_player_menu_item_show_help:
			new PageMenuPopup(this, zones).showAtLocation(canvas, Gravity.CENTER, 0, 0);
			break;
		}
		// Every item counts as handled, including ids not listed.
		return true;
	}

	public void onStart(int x, int y) {
		lastActionTime = System.currentTimeMillis();
		downX = x;
		downY = y;
		startX = canvas.getOffsetX();
		startY = canvas.getOffsetY();
	}

	public void onUpdate(int x, int y) {
		// Drags by the finger's travel: down at (100,200) with offset (0,0), then moved to
		// (130,180), gives offset (30,-20).
		canvas.setOffset(startX + x - downX, startY + y - downY);
	}

	/**
	 * A release where the finger went down is a tap on a zone; true (the page turned) resets the
	 * zoom. During auto-play a side tap pauses or resumes it; in panel play it goes to the panels.
	 */
	public boolean isSeekable(int x, int y) {
		// A release that moved beyond the touch slop in either axis was a drag, not a tap.
		int slop = ViewConfiguration.get(this).getScaledTouchSlop();
		if (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
			return false;
		}
		// Zones are laid out for the current view size on every tap, so rotation needs no separate
		// update.
		zones.layout(canvas.getWidth(), canvas.getHeight());
		int zone = zones.zoneAt(x, y);
		if (playState != 1) {
			// a side: on to the next panel, or back to the page once stopped; the centre: pause
			// or resume, or back to the page once stopped
			int action = zone != 2 ? 1 : playState == 2 ? 0 : 2;
			new Thread(new PlaybackControlTask(this, action)).start();
			return false;
		}
		if (zone == 2) {
			new MenuKeyThread(this).start();
			return false;
		}
		if (autoPlaying) {
			autoPlayPaused = !autoPlayPaused;
			// Message 1 carries the paused text, or null when play resumes.
			handler.obtainMessage(1, autoPlayPaused ? getString(R.string.autoPlayPaused) : null).sendToTarget();
			return false;
		}
		// Zone 1 goes to the previous page; any other side zone goes to the next.
		turnPage(zone == 1 ? -1 : 1);
		return true;
	}

	public void onRotateChanged(boolean rotate) {
		// The rmf_player_rotate preference lets the sensor turn the reader; otherwise it stays
		// portrait.
		setRequestedOrientation(rotate ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void onScreenOnChanged(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * A page picked from the menu popup's progress loads through showPage with its loading
	 * animation.
	 */
	public void onPageSelected(int page) {
		showPage(page);
	}
}
