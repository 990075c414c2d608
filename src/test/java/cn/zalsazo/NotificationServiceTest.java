/*
 * Tests NotificationService and the app's receivers under Robolectric. A logged-in start with a
 * subscribed comic that has a new chapter must make the service post one notification whose intent
 * opens that chapter. With update_push off, the service must have nothing to post and screen-on
 * must not start it. Package added and removed broadcasts are delivered by hand to the receiver
 * the manifest declares. Setup and teardown use MainActivityTest's thread handling.
 */
package cn.zalsazo;

import static cn.zalsazo.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;
import stubs.server.ComicServer;

/** The background parts: update notifications, the screen-on and package receivers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	final Application app = RuntimeEnvironment.getApplication();
	final MainActivityTest main = new MainActivityTest();

	@Before
	public void setUp() {
		main.setUp();
	}

	@After
	public void tearDown() throws InterruptedException {
		main.tearDown();
		AccountManager.getInstance().logout();
		// Turns update_push back on, since the tests below switch it off.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("update_push", true).commit();
	}

	@Test
	public void loginPostsOneNotificationPerSubscribedUpdate() {
		WebApi.register("fan", "secret", 1);
		List reply = WebApi.login("fan", "secret");
		WebApi.addSubscribe("101");
		String fileId = ComicServer.addChapter("101", "新的一话");
		PrefStore.getInstance().putString("cn.zalsazo.account.uid", (String) reply.get(1));
		PrefStore.getInstance().putString("cn.zalsazo.account.md5password", (String) reply.get(2));
		MainActivity a = MainActivityTest.start();
		waitFor(() -> "[已登录]".equals(a.loginStatusView.getText().toString()));
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// The auto-login asked for the service; runService checks that the intent names
		// NotificationService and runs it until it stops itself.
		runService(shadowOf(app).getNextStartedService());
		List<Notification> posted = shadowOf(nm).getAllNotifications();
		// One subscribed comic with one new chapter gives exactly one notification.
		assertEquals(1, posted.size());
		assertTrue(shadowOf(posted.get(0)).getContentText().toString().endsWith("新的一话更新"));
		// The content intent is a PendingIntent; its saved intent carries the update action and
		// the comic and file ids.
		Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals("cn.zalsazo.action.UPDATE", open.getAction());
		assertEquals("101", open.getStringExtra("update_cartoonID"));
		assertEquals(fileId, open.getStringExtra("update_fileID"));

		// update_push off: the next login clears the updates, so a later check posts nothing
		nm.cancelAll();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("update_push", false).commit();
		MainActivity b = MainActivityTest.start();
		waitFor(() -> "[已登录]".equals(b.loginStatusView.getText().toString()));
		// The service is started directly here, so it runs even though nothing else asked for it.
		runService(new Intent(app, NotificationService.class));
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void screenOnStartsServiceOnlyWithUpdatePush() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		// The broadcast reaches its receiver only when the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NotificationService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("update_push", false).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void readerPackageInstalledIsLaunchedAndRemovalLogged() throws Exception {
		deliver(Intent.ACTION_PACKAGE_ADDED);
		assertEquals("com.windmaple.comic.main",
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		deliver(Intent.ACTION_PACKAGE_REMOVED);
		List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
		// Removal shows up only as a log line under the MobclickAgent tag, and the latest such
		// line is checked.
		assertEquals("event uninstall_readex", events.get(events.size() - 1).msg);
	}

	/**
	 * Delivers a package broadcast for the reader as the system does, to the receiver the manifest
	 * declares for it (Robolectric's own delivery drops the filter's data scheme, so matches none).
	 */
	void deliver(String action) throws Exception {
		// A package: URI naming the reader, so the manifest filter's data scheme matches.
		Intent intent = new Intent(action, Uri.parse("package:cn.zalsazo.comic"));
		List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		// Exactly one receiver must resolve, which also checks that the manifest declares it.
		assertEquals(1, found.size());
		((BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
	}

	/** Runs NotificationService as the system would for intent, until it stops itself. */
	void runService(Intent intent) {
		assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
		// create and then startCommand with flags 0 and startId 1, as for a first start.
		Service service = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(service).isStoppedBySelf());
	}
}
