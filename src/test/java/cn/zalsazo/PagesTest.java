/*
 * Drives MainActivity's in-app pages under Robolectric against ComicServer, reusing
 * MainActivityTest's setup and helpers through a shared instance and static imports. Each test
 * starts the activity and clicks the views that switch currentPage. It then polls with waitFor
 * until the lists fill, because their data is loaded on other threads. The helpers at the end open
 * the search box, fill and submit the login dialog, fake a scroll to the end of a list, and
 * collect CartoonItem titles while skipping header and footer rows. Tests that log in first
 * register the account on the server so the dialog's submit can succeed.
 */
package cn.zalsazo;

import static cn.zalsazo.MainActivityTest.start;
import static cn.zalsazo.MainActivityTest.text;
import static cn.zalsazo.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.account.LoginDialog;
import cn.zalsazo.adapter.cartoon.CartoonItem;
import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.download.WebApi;
import stubs.server.ComicServer;

/** The pages inside MainActivity: comic lists, types and search, details, favourites, news. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/** The same server reset, logged-out start and thread wait as MainActivityTest. */
	final MainActivityTest base = new MainActivityTest();

	@Before
	public void setUp() {
		// base is a plain field rather than a runner-managed test, so its @Before only runs
		// through this call, before every test here.
		base.setUp();
	}

	@After
	public void tearDown() throws InterruptedException {
		// Delegated the same way, so whatever base.tearDown clears also runs after each test here.
		base.tearDown();
	}

	@Test
	public void moreListsTheSectionAndTheFooterTheNextPage() {
		MainActivity a = start();
		a.findViewById(R.id.btn_mor3).performClick();
		assertEquals(MainActivity.PAGE_LIST, a.currentPage);
		// The first page of the section holds 10 items, and scrolling to the end adds 2 more. A
		// size of 12 therefore marks the second page as loaded, and index 11 is its last title.
		waitFor(() -> titles(a.cartoonList).size() == 10);
		scrollToEnd(a.cartoonList);
		waitFor(() -> titles(a.cartoonList).size() == 12);
		assertEquals("消失的钟声", titles(a.cartoonList).get(11));
		// When nothing more is left to load, the footer's title view is hidden while the footer
		// row itself stays in the list.
		assertEquals(View.GONE, shadowOf(a.cartoonList).getFooterViews().get(0).findViewById(R.id.Title).getVisibility());

		// Each section is opened from the main page, so back() comes before every more-button
		// click. Since all sections share cartoonList, each is checked by its count together with
		// its first title.
		a.back();
		a.findViewById(R.id.btn_rank_all).performClick();
		a.findViewById(R.id.btn_mor2).performClick();
		waitFor(() -> titles(a.cartoonList).size() == 10 && "剑之彼岸".equals(titles(a.cartoonList).get(0)));
		a.back();
		a.findViewById(R.id.btn_mor1).performClick();
		waitFor(() -> titles(a.cartoonList).size() == 5 && "烈焰少年".equals(titles(a.cartoonList).get(0)));
	}

	@Test
	public void typesListTheirComicsAndSearchFindsByTitle() {
		MainActivity a = start();
		a.findViewById(R.id.btn_type).performClick();
		ListView types = (ListView) a.typeList.getChildAt(0);
		// The types arrive from a background fetch, so the count is polled until the full list of
		// 5 is present.
		waitFor(() -> types.getCount() == 5);
		assertEquals("搞笑", types.getItemAtPosition(1));
		// Clicking position 1 opens that type's comics on the list page, in the server's order.
		types.performItemClick(null, 1, 1);
		assertEquals(MainActivity.PAGE_LIST, a.currentPage);
		waitFor(() -> titles(a.cartoonList).equals(Arrays.asList("我家的猫会说话", "社畜日记", "便利店奇谈")));

		a.back();
		// search() reopens the type page and submits the text. A one-character query matches one
		// title, and an unmatched query leaves the list empty instead of keeping the previous
		// results.
		search(a, "城");
		waitFor(() -> titles(a.cartoonList).equals(Arrays.asList("雾城迷案")));
		a.back();
		search(a, "没有这部");
		waitFor(() -> titles(a.cartoonList).isEmpty());
	}

	@Test
	public void detailsShowAllChaptersSortAndSubscribe() {
		// Adds 50 chapters (5 through 54) to comic 103, so the sort below can be checked on a long
		// list. The wait's count of 56 includes the header view as well as the chapter rows.
		for (int i = 5; i <= 54; i++)
			ComicServer.addChapter("103", "第" + i + "章");
		// Registered on the server before the activity starts, so the login() below can succeed.
		WebApi.register("reader", "secret", 1);
		MainActivity a = start();
		// The second recommendation's icon opens the detail page of comic 103, the id checked with
		// isSubscribed below.
		a.recommendLayout.getChildAt(1).findViewById(R.id.recommend_icon).performClick();
		assertEquals(MainActivity.PAGE_INFO, a.currentPage);
		ListView chapters = (ListView) a.cartoonInf.getChildAt(1);
		// Waiting for the progress view to leave the visible state, not just for the row count,
		// ensures the header is filled before its text is read.
		waitFor(() -> chapters.getCount() == 56 && a.progressView.getVisibility() != View.VISIBLE);
		View info = shadowOf(chapters).getHeaderViews().get(0);
		assertEquals("剑之彼岸", ((TextView) a.cartoonInf.findViewById(R.id.cartooninf_title)).getText().toString());
		assertTrue(text(info, R.id.cartooninf_name).endsWith("山田浩二"));
		assertNotNull(((ImageView) a.cartoonInf.findViewById(R.id.cartooninf_image)).getDrawable());

		View sort = a.cartoonInf.findViewById(R.id.cartooninf_sort);
		sort.performClick();
		// Position 1 is the first chapter after the header. One click puts "1" first and the next
		// puts "54" first, so the sort button toggles the order each time.
		assertEquals("1", ((BaseItem) chapters.getItemAtPosition(1)).title);
		sort.performClick();
		assertEquals("54", ((BaseItem) chapters.getItemAtPosition(1)).title);

		TextView subscribe = (TextView) a.cartoonInf.findViewById(R.id.cartooninf_downloadall);
		// Clicking while logged out brings up the LoginDialog that login() waits for. After login,
		// a click subscribes (confirmed on the server through isSubscribed), and the button text
		// then flips with each click.
		subscribe.performClick();
		login("reader", "secret");
		subscribe.performClick();
		waitFor(() -> "取消订阅".equals(subscribe.getText().toString()));
		assertEquals("1", WebApi.isSubscribed("103").get(0));
		subscribe.performClick();
		waitFor(() -> "订阅".equals(subscribe.getText().toString()));
	}

	@Test
	public void favouritesListTheSubscriptionsAfterLogin() {
		WebApi.register("fan", "secret", 1);
		// Both subscriptions exist on the server before the activity starts, so the favourites
		// page has two entries to fetch once logged in.
		WebApi.addSubscribe("110");
		WebApi.addSubscribe("101");
		MainActivity a = start();
		a.findViewById(R.id.btn_bookshelf_favorit).performClick();
		a.findViewById(R.id.btn_title_group_favorit).performClick();
		login("fan", "secret");
		waitFor(() -> titles(a.favorites).size() == 2);
		// containsAll rather than equals, because the test does not fix the order of the two
		// favourites.
		assertTrue(titles(a.favorites).containsAll(Arrays.asList("雾城迷案", "烈焰少年")));
		assertEquals("", ((TextView) shadowOf(a.favorites).getFooterViews().get(0)).getText().toString());   // no load claimed
	}

	@Test
	public void newsLineOpensItsArticle() throws Exception {
		MainActivity a = start();
		a.newsView3.performClick();
		assertEquals(MainActivity.PAGE_NEWS, a.currentPage);
		// The WebView shadow records the URL it was given without fetching it. The article text is
		// therefore read separately with URL.openStream below.
		String url = shadowOf((WebView) a.findViewById(R.id.NewsPage)).getLastLoadedUrl();
		assertEquals("http://www.comic-hub.example/wap/androidservice.aspx/newsView/3", url);
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("《雾城迷案》作者访谈"));
		}
	}

	@Test
	public void updateNotificationOpensThatComic() {
		// An UPDATE intent carrying a comic id, as an update notification carries it, opens that
		// comic's detail page as soon as the activity is set up.
		Intent update = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.setAction("cn.zalsazo.action.UPDATE").putExtra("update_cartoonID", "110");
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, update).setup();
		MainActivity a = c.get();
		TextView title = (TextView) a.cartoonInf.findViewById(R.id.cartooninf_title);
		waitFor(() -> "雾城迷案".equals(title.getText().toString()));
		// newIntent delivers a second update to the running activity. The title changing to the
		// second comic shows the page reloads for it.
		c.newIntent(new Intent(update).putExtra("update_cartoonID", "104"));
		waitFor(() -> "我家的猫会说话".equals(title.getText().toString()));
	}

	static void search(MainActivity a, String text) {
		// The search box lives on the type page, so that page is opened first.
		a.findViewById(R.id.btn_type).performClick();
		((EditText) a.typeList.findViewById(R.id.search_input)).setText(text);
		a.typeList.findViewById(R.id.search_button).performClick();
	}

	static void login(String user, String password) {
		// The dialog appears asynchronously, so this waits until the latest dialog is a showing
		// LoginDialog before filling it. The final wait blocks until AccountManager reports that
		// the login went through.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
		LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.login_username)).setText(user);
		((EditText) dialog.findViewById(R.id.login_password)).setText(password);
		dialog.findViewById(R.id.btn_login).performClick();
		waitFor(() -> AccountManager.getInstance().isLoggedIn());
	}

	/** A user's scroll that stops on the list's footer. */
	static void scrollToEnd(ListView list) {
		// Calls the list's own scroll listener directly. onScroll with first visible 0 and a
		// visible count equal to the total puts the last row, footer included, on screen, and the
		// IDLE state then ends the scroll as a real one would.
		AbsListView.OnScrollListener listener = shadowOf(list).getOnScrollListener();
		listener.onScroll(list, 0, list.getCount(), list.getCount());
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The comic titles a comic list shows. */
	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		// getItemAtPosition also covers header and footer rows, which are not CartoonItems, so the
		// instanceof check keeps only comic rows.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) instanceof CartoonItem)
				titles.add(((CartoonItem) list.getItemAtPosition(i)).getTitle());
		return titles;
	}
}
