/*
 * Starts MainActivity under Robolectric against ComicServer and checks the home page, the rank
 * tabs, refresh, login, the update dialogs and exit; it also supplies the helpers the other tests
 * import. setUp records the threads alive before the test, starts and resets the server, and
 * clears the stored account. tearDown joins the app threads the test left behind, so their posts
 * do not reach the next test. waitFor is how tests sync with background work: it idles the main
 * looper and polls a condition every 50 ms.
 */
package cn.zalsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.security.Permission;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import cn.zalsazo.account.LoginDialog;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.setting.UserCenter;
import stubs.server.ComicServer;

/** MainActivity as the launcher starts it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The threads alive before the test; tearDown joins only threads missing from this set.
	 */
	Set<Thread> oldThreads;

	@Before
	public void setUp() {
		oldThreads = Thread.getAllStackTraces().keySet();
		ComicServer.start();
		ComicServer.reset();
		// With uid and md5password cleared, the app starts with no stored account to log in with.
		PrefStore.getInstance().putString("cn.zalsazo.account.uid", null);
		PrefStore.getInstance().putString("cn.zalsazo.account.md5password", null);
	}

	/**
	 * Lets the app threads this test started end in it, and those they start, so nothing they post
	 * lands in the next one.
	 */
	@After
	public void tearDown() throws InterruptedException {
		// Only threads whose class lies in cn.zalsazo are joined, each for at most 10 seconds; the
		// second pass picks up threads created while the first was joining.
		for (int pass = 0; pass < 2; pass++)
			for (Thread thread : Thread.getAllStackTraces().keySet())
				if (!oldThreads.contains(thread) && thread.getClass().getName().startsWith("cn.zalsazo."))
					thread.join(10000);
		// A final idle runs whatever the joined threads posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsToHomeScreenFilledFromServer() {
		MainActivity a = start();
		assertTrue(a.announcementView.getText().toString().startsWith("欢迎使用漫画汇！"));
		assertEquals("春季新连载《春日便当》上线", a.newsView1.getText().toString());
		assertEquals("NEWS1", a.newsView1.getTag());
		assertEquals("《雾城迷案》作者访谈", a.newsView3.getText().toString());
		assertEquals(4, a.recommendLayout.getChildCount());
		assertEquals("剑之彼岸", text(a.recommendLayout.getChildAt(1), R.id.recommend_title));
		// day rank: 104 has the most hits of the day
		assertEquals(5, a.hotLayout.getChildCount());
		assertEquals("我家的猫会说话", text(a.hotLayout.getChildAt(0), R.id.item_title));
		assertEquals("作者：小米", text(a.hotLayout.getChildAt(0), R.id.item_date));
		assertEquals("类型：搞笑", text(a.hotLayout.getChildAt(0), R.id.item_type));
		assertTrue(a.findViewById(R.id.btn_rank_date).isSelected());
		// After the first tab has loaded, its loading view is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, a.firstTabLoading.getVisibility());
		// the six-link block, then the latest rows
		assertEquals("雾城迷案", text(a.latestLayout.getChildAt(0), R.id.list_item2));
		// Six children: the link block at index 0 and five latest rows after it.
		assertEquals(6, a.latestLayout.getChildCount());
		assertEquals("更新时间：2024-04-13", text(a.latestLayout.getChildAt(1), R.id.item_description));
	}

	@Test
	public void coverCutOffMidwayIsNotKept() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The stream delivers 600 bytes and then fails, and savePage must not keep a page for
		// Img101.
		PageCache.savePage("Img101", new InputStream() {
			int sent;

			@Override
			public int read() throws IOException {
				if (sent++ < 600)
					return 1;
				throw new IOException("connection reset");
			}
		});
		assertFalse(PageCache.hasPage("Img101"));
		PrefStore.getInstance().put("cn.zalsazo.storevolumepath", null);
	}

	@Test
	public void hotTabShowsItsRankAndRefreshReloads() {
		MainActivity a = start();
		a.findViewById(R.id.btn_rank_all).performClick();
		waitFor(() -> "剑之彼岸".equals(text(a.hotLayout.getChildAt(0), R.id.item_title)));
		assertTrue(a.findViewById(R.id.btn_rank_all).isSelected());
		assertFalse(a.findViewById(R.id.btn_rank_date).isSelected());
		assertEquals(View.INVISIBLE, a.fourthTabLoading.getVisibility());

		// A new chapter for 112 changes the latest list; clearing the announcement shows that
		// refresh reloads it too.
		ComicServer.addChapter("112", "钟声再响");
		a.announcementView.setText("");
		shadowOf(a).clickMenuItem(R.id.main_refresh);
		waitFor(() -> "消失的钟声".equals(text(a.latestLayout.getChildAt(0), R.id.list_item1)));
		waitFor(() -> a.announcementView.length() > 0 && a.latestLayout.getChildCount() == 6);
		assertEquals("剑之彼岸", text(a.hotLayout.getChildAt(0), R.id.item_title));
	}

	@Test
	public void loginLabelFollowsAutoLogin() {
		MainActivity a = start();
		waitFor(() -> "[未登录]".equals(a.loginStatusView.getText().toString()));

		// Index 1 of the login reply holds the uid and index 2 the md5 password; the next start's
		// auto-login reads them from PrefStore.
		WebApi.register("reader", "secret", 1);
		List reply = WebApi.login("reader", "secret");
		PrefStore.getInstance().putString("cn.zalsazo.account.uid", (String) reply.get(1));
		PrefStore.getInstance().putString("cn.zalsazo.account.md5password", (String) reply.get(2));
		MainActivity b = start();
		waitFor(() -> "[已登录]".equals(b.loginStatusView.getText().toString()));
	}

	@Test
	public void loginGatedActionRunsAfterLogin() {
		WebApi.register("reader", "secret", 1);
		MainActivity a = start();
		waitFor(() -> "[未登录]".equals(a.loginStatusView.getText().toString()));
		a.loginStatusView.performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
		LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
		// isStarted consumes the next started activity, so each check sees only what started since
		// the previous check.
		assertFalse(isStarted(a, UserCenter.class));
		((EditText) dialog.findViewById(R.id.login_username)).setText("reader");
		((EditText) dialog.findViewById(R.id.login_password)).setText("secret");
		dialog.findViewById(R.id.btn_login).performClick();
		waitFor(() -> isStarted(a, UserCenter.class));
		assertEquals("[已登录]", a.loginStatusView.getText().toString());
		// logged in: the action runs at once
		a.loginStatusView.performClick();
		waitFor(() -> isStarted(a, UserCenter.class));
		// and once: a later login notice (another start's auto-login) does not run it again
		MainActivity b = start();
		waitFor(() -> "[已登录]".equals(b.loginStatusView.getText().toString()));
		assertFalse(isStarted(a, UserCenter.class));
	}

	@Test
	public void updateDialogExternalReaderAndExit() {
		// Version 2 without force brings the optional update dialog; version 99 with force brings
		// the dialog whose negative button exits the app.
		ComicServer.setServerVersion(2, false);
		MainActivity a = start();
		waitFor(() -> dialogTitled("发现新版本") != null);
		assertTrue(shadowOf(dialogTitled("发现新版本")).getMessage().toString().startsWith("新版本 1.2.0\n"));

		shadowOf(a).clickMenuItem(R.id.main_exread);
		dialogTitled("外部阅读器").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://www.comic-hub.example/wap/Content/soft/comic.apk", view.getDataString());

		ComicServer.setServerVersion(99, true);
		MainActivity b = start();
		waitFor(() -> dialogTitled("发现新版本，需要更新后才能继续使用") != null);
		AlertDialog forced = dialogTitled("发现新版本，需要更新后才能继续使用");
		assertExits(() -> {
			forced.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
		// The forced exit finished both activities, including the one started earlier.
		assertTrue(a.isFinishing() && b.isFinishing());

		MainActivity c = start();
		assertExits(() -> shadowOf(c).clickMenuItem(R.id.main_exit_app));
		assertTrue(c.isFinishing());
	}

	static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Ready once the latest list holds more than the link block and the hot list has at least
		// one row.
		waitFor(() -> activity.latestLayout.getChildCount() > 1 && activity.hotLayout.getChildCount() > 0);
		return activity;
	}

	/** Lets posted work run until done holds, while the app's worker threads finish. */
	public static void waitFor(BooleanSupplier done) {
		// 200 rounds of 50 ms give about 10 seconds before the test fails.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}

	static String text(View row, int id) {
		// A null row gives null, so a row that was not found can be passed in.
		return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
	}

	static boolean isStarted(MainActivity activity, Class<?> type) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent != null && type.getName().equals(intent.getComponent().getClassName());
	}

	static AlertDialog dialogTitled(String title) {
		// Only dialogs still showing are matched, and the title must be equal in full; null when
		// none matches.
		for (android.app.Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
				return (AlertDialog) d;
		return null;
	}

	/** Runs action, which must end the process: System.exit is turned into a SecurityException. */
	static void assertExits(Runnable action) {
		// checkPermission allows everything, so installing the manager blocks nothing but exit;
		// checkExit throws, which turns System.exit into an exception.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			fail("the app did not exit");
		} catch (SecurityException expected) {
		} finally {
			// The manager is removed even when the action fails, so later code runs without it.
			System.setSecurityManager(null);
		}
	}
}
