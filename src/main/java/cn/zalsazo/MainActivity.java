package cn.zalsazo;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Stack;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.KeyValue;
import cn.zalsazo.common.ManagedActivity;
import cn.zalsazo.common.PageContainer;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.imageloader.Article;
import cn.zalsazo.setting.Setting;

/**
 * The launcher: title bar, the pages in page_container (the home page first) and the bottom bar.
 * The home sections are fetched on worker threads and shown by MainActivityHandler.
 */
public class MainActivity extends ManagedActivity implements View.OnClickListener {
	static MainActivity instance = null;

	/** The rank tabs' buttons, in currentTab order: day, week, month, all. */
	static final int[] TABS = { R.id.btn_rank_date, R.id.btn_rank_week, R.id.btn_rank_month,
			R.id.btn_rank_all };

	TextView loginStatusView, announcementView, newsView1, newsView2, newsView3;
	ViewGroup recommendLayout, hotLayout, latestLayout;
	ImageView progressView, hotLoading;
	ImageView firstTabLoading, secondTabLoading, thirdTabLoading, fourthTabLoading;
	int currentTab = 0;
	Handler dataHandler;
	Handler updateHandler;
	boolean forceUpdate;
	String updateSummary, updateDescription, updatePath;
	/** The action that waits for a login while pendingActionCode is 1282. */
	ActivityHolder pendingAction;
	int pendingActionCode;
	/** Held here because AccountManager keeps only a weak reference. */
	Runnable loginListener;

	/** The children of page_container, in layout order. */
	static final int PAGE_HOME = 0, PAGE_LIST = 1, PAGE_NEWS_LIST = 2, PAGE_TYPES = 3, PAGE_INFO = 4,
			PAGE_DOWNLOAD = 5, PAGE_BOOKMARK = 6, PAGE_NEWS = 7, PAGE_SHELF = 8;
	PageContainer pageContainer;
	TextView titleView;
	View backButton;
	int currentPage, currentTitle;
	/** The pages to go back to, each as (page, title). */
	final Stack<int[]> pageStack = new Stack<int[]>();

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.main);
		dataHandler = new MainActivityHandler(this);
		updateHandler = new UpdateDialogHandler2(this);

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
		setPage(PAGE_HOME, R.string.homeTitle);
		for (int id : new int[] { R.id.ibtn_back, R.id.btn_home_page, R.id.btn_type,
				R.id.btn_download, R.id.btn_bookshelf_favorit })
			findViewById(id).setOnClickListener(this);
		loginStatusView.setOnClickListener(this);
		findViewById(R.id.ibtn_setting).setOnClickListener(this);
		findViewById(R.id.btn_bottom_more).setOnClickListener(this);

		loginListener = new AnnouncementRunnable(this);
		AccountManager.getInstance().addListener(loginListener);
		new AutoLoginThread(this).start();
		selectTab(0);
		new LoadDataThread(this).start();
		new VersionCheckThread(this).start();
	}

	/** Makes tab the current rank tab and runs its spinner until its list arrives. */
	private void selectTab(int tab) {
		currentTab = tab;
		hotLoading = new ImageView[] { firstTabLoading, secondTabLoading, thirdTabLoading,
				fourthTabLoading }[tab];
		dataHandler.post(new ShowLoadingRunnable(this));
	}

	@Override
	public void onClick(View view) {
		for (int i = 0; i < TABS.length; i++) {
			if (view.getId() == TABS[i]) {
				selectTab(i);
				new LoadHotThread(this).start();
				return;
			}
		}
		switch (view.getId()) {
		case R.id.ibtn_back:
			back();
			break;
		case R.id.btn_home_page:
			pageStack.clear();
			setPage(PAGE_HOME, R.string.homeTitle);
			break;
		case R.id.btn_type:
			showPage(PAGE_TYPES, R.string.typeTitle);
			break;
		case R.id.btn_download:
			showPage(PAGE_DOWNLOAD, R.string.downlaodTitle);
			break;
		case R.id.btn_bookshelf_favorit:
			showPage(PAGE_SHELF, R.string.bookShelfTitle);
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

	/** Shows a page of page_container under a title; back returns to the page shown before. */
	void showPage(int page, int title) {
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
		return true;
	}

	@Override
	public void onBackPressed() {
		if (!back())
			super.onBackPressed();
	}

	/**
	 * Runs the login-gated action of the view id: at once when the login holds, else after the
	 * login dialog has logged the user in (AnnouncementUpdateRunnable).
	 */
	void runLoggedIn(int id) {
		pendingAction = new ActivityHolder(this);
		pendingAction.index = id;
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
			selectTab(currentTab);
			new LoadRefreshThread(this).start();
			return true;
		case R.id.main_continue_read:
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
		}
		return super.onOptionsItemSelected(item);
	}

	static void exitApp() {
		ManagedActivity.finishAll();
	}

	/** Reloads every home section; runs on LoadRefreshThread. */
	static void reloadContent(MainActivity activity) {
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

	void stopLoading(ImageView view) {
		((AnimationDrawable) view.getDrawable()).stop();
		view.setVisibility(View.INVISIBLE);
	}

	/** The title bar's busy indicator, for the pages' loads. */
	public static void showProgress() {
		instance.progressView.setVisibility(View.VISIBLE);
		((AnimationDrawable) instance.progressView.getDrawable()).start();
	}

	public static void hideProgress() {
		instance.stopLoading(instance.progressView);
	}

	/** @return the announcement text, or null when the server has none */
	static String fetchAnnouncement() {
		List list = WebApi.getAnnouncement();
		if (list != null && "1".equals(list.get(0)))
			return (String) list.get(1);
		return null;
	}

	/** @return three slots of (news id, headline); the slots the server does not fill stay null */
	static KeyValue[] fetchNews() {
		KeyValue[] news = new KeyValue[3];
		List list = WebApi.getNewsList(0, news.length);
		if (list != null && "1".equals(list.get(0))) {
			int count = Integer.parseInt((String) list.get(2));
			for (int i = 0; i < count; i++)
				news[i] = new KeyValue((String) list.get(3 + 2 * i), (String) list.get(4 + 2 * i));
		}
		return news;
	}

	/** @return (cartoon id, title) of the recommended comics */
	static KeyValue[] fetchRecommended() {
		Article[] articles = readArticles(WebApi.getRecommendList(0, 4), 0);
		KeyValue[] items = new KeyValue[articles.length];
		for (int i = 0; i < articles.length; i++)
			items[i] = new KeyValue(articles[i].getTitle(), articles[i].getAuthor());
		return items;
	}

	static Article[] fetchHot(int tab) {
		return readArticles(WebApi.getHotList(0, 5, tab), 0);
	}

	/** @return six slots at least: MainActivityHandler reads slots 0 to 5 */
	static Article[] fetchLatestShort() {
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
		Article[] articles = new Article[Math.max(count, minLength)];
		for (int i = 0; i < count; i++) {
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
