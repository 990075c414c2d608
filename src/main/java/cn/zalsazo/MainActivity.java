/*
 * Runs the launcher screen: a title bar, a PageContainer whose children are switched by index, and
 * home sections filled in from server lists. onCreate wires every button to onClick, which routes
 * by rank-tab id, then by a CARTOON or NEWS view tag, then by view id to showPage, showList,
 * openCartoon or a login-gated action. showPage pushes the current page and title on pageStack and
 * back pops them, so the back button and the system back key walk the same history. Worker threads
 * call the static fetch helpers and readArticles, and MainActivityHandler shows the results.
 * instance holds the last created activity for the static progress methods.
 */
package cn.zalsazo;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;
import java.util.Stack;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.adapter.favorit.FavoritList;
import cn.zalsazo.adapter.typelist.CartoonTypeList;
import cn.zalsazo.adapter.typelist.TypeSelectListener;
import cn.zalsazo.bookMark.BookMarkList;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.KeyValue;
import cn.zalsazo.common.ManagedActivity;
import cn.zalsazo.common.PageContainer;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.imageloader.Article;
import cn.zalsazo.list.Bookshelf;
import cn.zalsazo.list.CartoonInf;
import cn.zalsazo.list.Refreshable;
import cn.zalsazo.list.cartoonCommList;
import cn.zalsazo.news.CartoonNewsList;
import cn.zalsazo.news.ItemSelectListener;
import cn.zalsazo.news.NewsWebController;
import cn.zalsazo.setting.Setting;

/**
 * The launcher: title bar, the pages in page_container (the home page first) and the bottom bar.
 * The home sections are fetched on worker threads and shown by MainActivityHandler.
 */
public class MainActivity extends ManagedActivity implements View.OnClickListener, Refreshable,
		TypeSelectListener, ItemSelectListener {
	/**
	 * Set in onCreate; getInstance, showProgress and hideProgress read it, so they rely on an
	 * activity having been created.
	 */
	static MainActivity instance = null;

	/** The rank tabs' buttons, in currentTab order: day, week, month, all. */
	static final int[] TABS = { R.id.btn_rank_date, R.id.btn_rank_week, R.id.btn_rank_month,
			R.id.btn_rank_all };

	TextView loginStatusView, announcementView, newsView1, newsView2, newsView3;
	ViewGroup recommendLayout, hotLayout, latestLayout;
	ImageView progressView, hotLoading;
	ImageView firstTabLoading, secondTabLoading, thirdTabLoading, fourthTabLoading;
	/**
	 * Index into TABS and into the four rank spinners; it is also the rank argument of the hot
	 * list in showList(1, ...).
	 */
	int currentTab = 0;
	Handler dataHandler;
	Handler updateHandler;
	boolean forceUpdate;
	/**
	 * updatePath is appended to WebClient.baseUrl by DownloadUpdateListener.
	 */
	String updateSummary, updateDescription, updatePath;
	/** The action that waits for a login while pendingActionCode is 1282. */
	PendingAction pendingAction;
	/**
	 * Set to 1282 while pendingAction waits; PendingAction.perform sets it back to 0, so a later
	 * login does not repeat the action.
	 */
	int pendingActionCode;
	/** Held here because AccountManager keeps only a weak reference. */
	Runnable loginListener;

	/** The children of page_container, in layout order. */
	static final int PAGE_HOME = 0, PAGE_LIST = 1, PAGE_NEWS_LIST = 2, PAGE_TYPES = 3, PAGE_INFO = 4,
			PAGE_DOWNLOAD = 5, PAGE_BOOKMARK = 6, PAGE_NEWS = 7, PAGE_SHELF = 8;
	PageContainer pageContainer;
	TextView titleView;
	View backButton;
	/**
	 * What setPage showed last; showPage pushes these values before switching.
	 */
	int currentPage, currentTitle;
	/** The pages to go back to, each as (page, title). */
	final Stack<int[]> pageStack = new Stack<int[]>();
	Bookshelf shelf;
	ViewSwitcher shelfSwitcher;
	BookMarkList bookmarks;
	cartoonCommList cartoonList;
	CartoonTypeList typeList;
	CartoonInf cartoonInf;
	CartoonNewsList newsList;
	FavoritList favorites;
	NewsWebController newsController;

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.main);
		// the downloads saved in download_list resume
		DownloadManager.getInstance().loadTasks();
		// Created before selectTab and the loader threads, which post to them.
		dataHandler = new MainActivityHandler(this);
		updateHandler = new VersionCheckHandler(this);

		loginStatusView = (TextView) findViewById(R.id.txt_top_login);
		progressView = (ImageView) findViewById(R.id.img_top_loading);
		announcementView = (TextView) findViewById(R.id.textview_info);
		newsView1 = (TextView) findViewById(R.id.textview_message1);
		newsView2 = (TextView) findViewById(R.id.textview_message2);
		newsView3 = (TextView) findViewById(R.id.textview_message3);
		recommendLayout = (ViewGroup) findViewById(R.id.linearlayout_4);
		latestLayout = (ViewGroup) findViewById(R.id.relativelayout09);
		hotLayout = (ViewGroup) findViewById(R.id.relativelayout07);
		firstTabLoading = (ImageView) findViewById(R.id.img_rand_date_loading);
		secondTabLoading = (ImageView) findViewById(R.id.img_rand_week_loading);
		thirdTabLoading = (ImageView) findViewById(R.id.img_rand_month_loading);
		fourthTabLoading = (ImageView) findViewById(R.id.img_rand_all_loading);
		for (int i = 0; i < TABS.length; i++)
			findViewById(TABS[i]).setOnClickListener(this);
		pageContainer = (PageContainer) findViewById(R.id.page_container);
		titleView = (TextView) findViewById(R.id.txt_top_title);
		backButton = findViewById(R.id.ibtn_back);
		// setPage rather than showPage, so the start page pushes nothing and the back button stays
		// hidden.
		setPage(PAGE_HOME, R.string.homeTitle);
		shelf = (Bookshelf) findViewById(R.id.bookshelf_page);
		shelf.setListener(this);
		shelfSwitcher = (ViewSwitcher) findViewById(R.id.switcher_bookshelf_favorit);
		bookmarks = (BookMarkList) findViewById(R.id.bookmark_page);
		// Long presses on these two lists reach onCreateContextMenu, which picks the menu by the
		// view.
		registerForContextMenu(shelf);
		registerForContextMenu(bookmarks);
		cartoonList = (cartoonCommList) findViewById(R.id.cartoon_list);
		typeList = (CartoonTypeList) findViewById(R.id.cartoon_type_page);
		typeList.setListener(this);
		cartoonInf = (CartoonInf) findViewById(R.id.cartoon_inf_page);
		newsList = (CartoonNewsList) findViewById(R.id.cartoon_news_list_page);
		newsList.setItemListener(this);
		favorites = (FavoritList) findViewById(R.id.favorit_page);
		newsController = new NewsWebController(this, (WebView) findViewById(R.id.NewsPage));
		for (int id : new int[] { R.id.ibtn_back, R.id.btn_home_page, R.id.btn_type,
				R.id.btn_download, R.id.btn_bookshelf_favorit, R.id.btn_title_group_bookshelf,
				R.id.btn_title_group_favorit })
			findViewById(id).setOnClickListener(this);
		loginStatusView.setOnClickListener(this);
		findViewById(R.id.ibtn_setting).setOnClickListener(this);
		findViewById(R.id.btn_bottom_more).setOnClickListener(this);
		for (int id : new int[] { R.id.btn_mor1, R.id.btn_mor2, R.id.btn_mor3, R.id.top_news })
			findViewById(id).setOnClickListener(this);

		loginListener = new LoginStateListener(this);
		AccountManager.getInstance().addListener(loginListener);
		new AutoLoginThread(this).start();
		// Tab 0 (day) is made current, with its spinner running, before LoadDataThread starts.
		selectTab(0);
		new LoadDataThread(this).start();
		new VersionCheckThread(this).start();
		// A launch from the update notification goes straight to the comic; onNewIntent does the
		// same for an activity that is already running.
		openUpdate(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		openUpdate(intent);
	}

	/** The update notification's intent opens the updated comic's details. */
	private void openUpdate(Intent intent) {
		if ("cn.zalsazo.action.UPDATE".equals(intent.getAction()))
			openCartoon(intent.getStringExtra("update_cartoonID"));
	}

	/** Makes tab the current rank tab and runs its spinner until its list arrives. */
	private void selectTab(int tab) {
		currentTab = tab;
		// Picks the tab's spinner from the four in TABS order; a tab outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException.
		hotLoading = new ImageView[] { firstTabLoading, secondTabLoading, thirdTabLoading,
				fourthTabLoading }[tab];
		dataHandler.post(new ShowLoadingRunnable(this));
	}

	@Override
	public void onClick(View view) {
		// Rank tabs are checked first: a tap makes the tab current and reloads its hot list on
		// LoadHotThread.
		for (int i = 0; i < TABS.length; i++) {
			if (view.getId() == TABS[i]) {
				selectTab(i);
				new LoadHotThread(this).start();
				return;
			}
		}
		// rows and lines tagged with what they show: "CARTOON"+id or "NEWS"+id
		Object tag = view.getTag();
		if (tag instanceof String && ((String) tag).startsWith("CARTOON")) {
			// substring(7) drops the seven-character CARTOON prefix, so tag CARTOON123 opens comic
			// 123.
			openCartoon(((String) tag).substring(7));
			return;
		}
		if (tag instanceof String && ((String) tag).startsWith("NEWS")) {
			// substring(4) drops NEWS, so tag NEWS88 opens article 88.
			onItemSelected(((String) tag).substring(4));
			return;
		}
		switch (view.getId()) {
		case R.id.ibtn_back:
			back();
			break;
		case R.id.btn_home_page:
			// Home clears the history, so the back button hides and back() returns false from
			// there.
			pageStack.clear();
			setPage(PAGE_HOME, R.string.homeTitle);
			break;
		case R.id.btn_type:
			showPage(PAGE_TYPES, R.string.typeTitle);
			typeList.loadTypes();
			break;
		case R.id.btn_mor1:
			// Mode numbers are cartoonCommList.setCategory's: 4 recommended, 2 latest, 1 hot with
			// the current tab, 7 by type, 5 search.
			showList(4, null, R.string.recommendTitle);
			break;
		case R.id.btn_mor3:
			showList(2, null, R.string.lastTitle);
			break;
		case R.id.btn_mor2:
			showList(1, Integer.valueOf(currentTab), R.string.HotTitle);
			break;
		case R.id.top_news:
			showPage(PAGE_NEWS_LIST, R.string.newsTitle);
			newsList.refresh();
			break;
		case R.id.btn_download:
			showPage(PAGE_DOWNLOAD, R.string.downlaodTitle);
			break;
		case R.id.btn_bookshelf_favorit:
			showPage(PAGE_SHELF, R.string.bookShelfTitle);
			// Type 1 lists the titles; refresh switches to type 2, a title's parts.
			shelf.setShelfType(1);
			break;
		case R.id.btn_title_group_bookshelf:
			shelfSwitcher.setDisplayedChild(0);
			break;
		case R.id.btn_title_group_favorit:
			// Favourites need a login; PendingAction.perform switches to them once the login
			// holds.
			runLoggedIn(R.id.btn_title_group_favorit);
			break;
		case R.id.txt_top_login:
			runLoggedIn(R.id.txt_top_login);
			break;
		case R.id.ibtn_setting:
			startActivity(new Intent(this, Setting.class));
			break;
		case R.id.btn_bottom_more:
			openOptionsMenu();
			break;
		}
	}

	/** Shows the comic list page with the comics of mode (cartoonCommList.setCategory). */
	void showList(int mode, Object argument, int title) {
		showPage(PAGE_LIST, title);
		cartoonList.setCategory(mode, argument);
	}

	/** Shows the details page of the comic id. */
	void openCartoon(String id) {
		showPage(PAGE_INFO, R.string.cartoonInfTitle);
		cartoonInf.openUrl(id);
	}

	@Override
	public void onTypeSelected(KeyValue type) {
		showList(7, type, R.string.typeTitle);
	}

	@Override
	public void onSearch(String text) {
		showList(5, text, R.string.typeTitle);
	}

	/** Opens the news article id in the news page. */
	@Override
	public void onItemSelected(String id) {
		showPage(PAGE_NEWS, R.string.newsTitle);
		newsController.open(id);
	}

	/** Shows a page of page_container under a title; back returns to the page shown before. */
	void showPage(int page, int title) {
		// Showing the page that is already current pushes nothing, so repeated taps do not stack
		// duplicate entries.
		if (page != currentPage)
			pageStack.push(new int[] { currentPage, currentTitle });
		setPage(page, title);
	}

	private void setPage(int page, int title) {
		currentPage = page;
		currentTitle = title;
		pageContainer.showPage(page);
		titleView.setText(title);
		backButton.setVisibility(pageStack.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** @return false when there is no page to go back to */
	boolean back() {
		if (pageStack.isEmpty())
			return false;
		int[] page = pageStack.pop();
		setPage(page[0], page[1]);
		if (page[0] == PAGE_SHELF)
			shelf.setShelfType(1);   // from a title's parts back to the titles
		return true;
	}

	/** The shelf's tapped title: show its parts, back returns to the titles. */
	@Override
	public void refresh() {
		// Pushes the shelf itself while it stays shown, so back pops to PAGE_SHELF and back()
		// resets the type to 1.
		pageStack.push(new int[] { PAGE_SHELF, currentTitle });
		shelf.setShelfType(2);
	}

	@Override
	public void onBackPressed() {
		if (!back())
			super.onBackPressed();
	}

	/**
	 * Runs the login-gated action of the view id: at once when the login holds, else after the
	 * login dialog has logged the user in (LoginStateRunnable).
	 */
	void runLoggedIn(int id) {
		// A new PendingAction replaces any earlier one, so only the last requested view runs after
		// login.
		pendingAction = new PendingAction(this);
		pendingAction.viewId = id;
		pendingActionCode = 1282;
		new CheckLoginThread(this).start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.main_refresh:
			// Restarts the current tab's spinner before LoadRefreshThread reloads every section.
			selectTab(currentTab);
			new LoadRefreshThread(this).start();
			return true;
		case R.id.main_continue_read:
			// run() is called directly, so the confirm dialog is built on the UI thread.
			new ConfirmDialogRunnable(this, getString(R.string.continue_read_confirm)).run();
			return true;
		case R.id.main_cancel_download:
			DownloadManager.getInstance().pause();
			return true;
		case R.id.main_setting:
			startActivity(new Intent(this, Setting.class));
			return true;
		case R.id.main_exread:
			if (AppUtils.isComicAppInstalled())
				AppUtils.launchComicApp();
			else
				new AlertDialog.Builder(this).setTitle(R.string.exread)
						.setMessage(R.string.exreadInfo)
						.setPositiveButton(R.string.download, new DownloadConfirmListener(this))
						.setNegativeButton(R.string.cancel, new CancelDownloadListener(this))
						.show();
			return true;
		case R.id.main_exit_app:
			exitApp();
			return true;
		case R.id.main_book_mark:
			showPage(PAGE_BOOKMARK, R.string.bookmarkTitle);
			bookmarks.showAll();
			return true;
		case R.id.main_sort:
			shelf.refreshSource();
			shelf.reload();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Long press on a row of the shelf or of the bookmarks (not on their footers). */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		if (((AdapterView.AdapterContextMenuInfo) menuInfo).id >= 0)
			getMenuInflater().inflate(v == shelf ? R.menu.cartoon_list : R.menu.book_mark, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		switch (item.getItemId()) {
		case R.id.cartoon_list_del_record:
		case R.id.cartoon_list_del_file:
			// Both delete items share one confirm step; the flag is true only for del_file.
			shelf.confirmPlay(getString(R.string.DeleteComfirm), position,
					item.getItemId() == R.id.cartoon_list_del_file);
			return true;
		case R.id.book_mark_del:
			bookmarks.showDeleteDialog(position);
			return true;
		}
		return super.onContextItemSelected(item);
	}

	static void exitApp() {
		ManagedActivity.finishAll();
	}

	/** Reloads every home section; runs on LoadRefreshThread. */
	static void reloadContent(MainActivity activity) {
		// run() rather than start(): the load happens on the calling thread, which is already a
		// worker.
		new LoadDataThread(activity).run();
	}

	static void resetLoadingViews(MainActivity activity) {
		activity.stopLoading(activity.firstTabLoading);
		activity.stopLoading(activity.secondTabLoading);
		activity.stopLoading(activity.thirdTabLoading);
		activity.stopLoading(activity.fourthTabLoading);
	}

	/** Marks the tab whose list is now shown. */
	static void onHotListLoaded(MainActivity activity) {
		for (int i = 0; i < TABS.length; i++)
			activity.findViewById(TABS[i]).setSelected(i == activity.currentTab);
	}

	/**
	 * Expects the view's drawable to be an AnimationDrawable; stopping the animation and hiding
	 * the view ends a spinner.
	 */
	void stopLoading(ImageView view) {
		((AnimationDrawable) view.getDrawable()).stop();
		view.setVisibility(View.INVISIBLE);
	}

	/** The title bar's busy indicator, for the pages' loads. */
	public static void showProgress() {
		// Static so the pages can call it without a reference; it depends on instance being set.
		instance.progressView.setVisibility(View.VISIBLE);
		((AnimationDrawable) instance.progressView.getDrawable()).start();
	}

	public static void hideProgress() {
		instance.stopLoading(instance.progressView);
	}

	/** @return the announcement text, or null when the server has none */
	static String fetchAnnouncement() {
		List list = WebApi.getAnnouncement();
		// A reply list starts with a status; "1" means success, and item 1 then holds the text.
		if (list != null && "1".equals(list.get(0)))
			return (String) list.get(1);
		return null;
	}

	/** @return three slots of (news id, headline); the slots the server does not fill stay null */
	static KeyValue[] fetchNews() {
		KeyValue[] news = new KeyValue[3];
		List list = WebApi.getNewsList(0, news.length);
		if (list != null && "1".equals(list.get(0))) {
			// Item 2 is the count and the pairs follow from item 3: news i sits at 3+2i and 4+2i,
			// so the second news uses items 5 and 6.
			int count = Integer.parseInt((String) list.get(2));
			for (int i = 0; i < count; i++)
				news[i] = new KeyValue((String) list.get(3 + 2 * i), (String) list.get(4 + 2 * i));
		}
		return news;
	}

	/** @return (cartoon id, title) of the recommended comics */
	static KeyValue[] fetchRecommended() {
		// Asks for 4 recommended comics with no minimum length, so a failed reply gives an empty
		// array.
		Article[] articles = readArticles(WebApi.getRecommendList(0, 4), 0);
		KeyValue[] items = new KeyValue[articles.length];
		for (int i = 0; i < articles.length; i++)
			items[i] = new KeyValue(articles[i].getTitle(), articles[i].getAuthor());
		return items;
	}

	static Article[] fetchHot(int tab) {
		// Five comics of the given rank tab, 0 day to 3 all in TABS order.
		return readArticles(WebApi.getHotList(0, 5, tab), 0);
	}

	/** @return six slots at least: MainActivityHandler reads slots 0 to 5 */
	static Article[] fetchLatestShort() {
		// With fewer than six comics, the extra slots stay null.
		return readArticles(WebApi.getLatestShortList(), 6);
	}

	static Article[] fetchLatest() {
		return readArticles(WebApi.getLatestList(0, 5), 0);
	}

	/**
	 * Reads a comic list reply (1, total, count, then title, author, genre, update time and cartoon
	 * id per comic) into the Article fields as MainActivityHandler shows them: title = cartoon id,
	 * author = comic title, summary = author, date = genre, contentUrl = update time. A failed
	 * reply gives no comics; the array has at least minLength slots.
	 */
	static Article[] readArticles(List list, int minLength) {
		int count = 0;
		if (list != null && "1".equals(list.get(0)))
			count = Integer.parseInt((String) list.get(2));
		// Math.max pads with nulls: a count of 4 and a minLength of 6 give six slots, the last two
		// null.
		Article[] articles = new Article[Math.max(count, minLength)];
		for (int i = 0; i < count; i++) {
			// Five items per comic after the three header items: comic 1 starts at 8, and its
			// cartoon id is item 12.
			int at = 3 + 5 * i;
			articles[i] = new Article();
			articles[i].setTitle((String) list.get(at + 4));
			articles[i].setAuthor((String) list.get(at));
			articles[i].setSummary((String) list.get(at + 1));
			articles[i].setDate((String) list.get(at + 2));
			articles[i].setContentUrl((String) list.get(at + 3));
		}
		return articles;
	}
}
