/*
 * Drives the settings screen, the login and sign-up dialog and the user centre through taps on
 * their views and preference rows under Robolectric, against ComicServer on the loopback port.
 * Each test checks what lands in the account state, PrefStore and the default shared preferences,
 * and starts from a logged-out account. Helpers find a preference's row by identity in the list
 * adapter, click it and idle the main looper. Started activities are read in order, because each
 * getNextStartedActivity call takes one intent off the queue, so a test must read them right after
 * the step that made them.
 */
package cn.zalsazo.setting;

import static cn.zalsazo.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.zalsazo.MainActivity;
import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApiTest;
import cn.zalsazo.menu2.TouchZones;

import com.umeng.fb.FeedbackActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import stubs.server.ComicServer;

/** Settings, the login dialog and the user centre, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Before
	public void setUp() throws Exception {
		// start returns at once if the server already runs, and stop never resets its users, so
		// accounts registered by earlier tests stay on the server for the whole JVM.
		ComicServer.start();
		WebApiTest.joinInitThread();
		// Each test must see the logged-out summaries and the login dialog, whatever an earlier
		// test left.
		AccountManager.getInstance().logout();
	}

	/** The account and PrefStore outlive a test; leave neither to the next one. */
	@After
	public void tearDown() {
		AccountManager.getInstance().logout();
		// The storage test writes this key, so no later test starts with a volume path pointing at
		// that test's temporary directory.
		PrefStore.getInstance().put("cn.zalsazo.storevolumepath", null);
		ComicServer.stop();
	}

	@Test
	public void registerThenLogIn() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView loginLabel = main.findViewById(R.id.txt_top_login);
		// The name is fresh on each run because the server keeps users across tests and answers a
		// second register of the same name with a failure.
		String name = "reader" + System.nanoTime();

		Dialog dialog = openLoginDialog(loginLabel);
		dialog.findViewById(R.id.btn_group_signup).performClick();
		type(dialog, R.id.signup_username, name);
		type(dialog, R.id.signup_password, "secret");
		// The confirmation is wrong on purpose: R.string.passwordNotMatch must show before the
		// corrected confirmation is sent.
		type(dialog, R.id.signup_repassword, "other");
		dialog.findViewById(R.id.btn_signup).performClick();
		TextView error = dialog.findViewById(R.id.txt_error_message);
		waitFor(() -> main.getString(R.string.passwordNotMatch).equals(error.getText().toString()));
		type(dialog, R.id.signup_repassword, "secret");
		dialog.findViewById(R.id.btn_signup).performClick();
		waitFor(() -> !dialog.isShowing());
		assertNoPasswordKept();
		// the label's action, now logged in: the user centre, whose exit logs out
		UserCenter center = start(main, UserCenter.class);
		click(center, "exit");
		assertFalse(AccountManager.getInstance().isLoggedIn());

		Dialog login = openLoginDialog(loginLabel);
		// The dialog refills the last account name after logout, so only the password has to be
		// typed.
		assertEquals(name, ((EditText) login.findViewById(R.id.login_username)).getText().toString());
		type(login, R.id.login_password, "wrong");
		login.findViewById(R.id.btn_login).performClick();
		TextView loginError = login.findViewById(R.id.txt_error_message);
		// This text is ComicServer's login failure message, shown as the server sends it.
		waitFor(() -> "用户名或密码错误".equals(loginError.getText().toString()));
		type(login, R.id.login_password, "secret");
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> !login.isShowing());
		assertNoPasswordKept();
		assertEquals("[" + main.getString(R.string.logined) + "]", loginLabel.getText().toString());

		// getNextStartedActivity takes one intent per call, so start consumes the button's Setting
		// intent here before the menu item's intent is read at the end.
		main.findViewById(R.id.ibtn_setting).performClick();
		Setting setting = start(main, Setting.class);
		assertEquals(main.getString(R.string.logged_in), setting.findPreference("account").getSummary());
		shadowOf(main).clickMenuItem(R.id.main_setting);
		assertEquals(Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sinaSignIn() throws Exception {
		// Built, then taken through pause, stop and destroy, so a closed Setting screen still
		// exists when the login succeeds.
		Setting closed = Robolectric.buildActivity(Setting.class).setup().pause().stop().destroy().get();
		Setting setting = Robolectric.setupActivity(Setting.class);
		assertEquals(setting.getString(R.string.login_first), setting.findPreference("account").getSummary());
		click(setting, "account");
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.sina_login).performClick();
		waitFor(() -> !dialog.isShowing());
		assertTrue(AccountManager.getInstance().isLoggedIn());
		assertEquals(setting.getString(R.string.the_current_user_acount), setting.findPreference("account").getSummary());
		assertEquals(setting.getString(R.string.login_first), closed.findPreference("account").getSummary());   // a closed screen is not told
	}

	@Test
	public void userCentreShowsNameBindsQqAndLogsOut() throws Exception {
		Setting setting = Robolectric.setupActivity(Setting.class);
		String name = "member" + System.nanoTime();
		click(setting, "account");
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_group_signup).performClick();
		type(dialog, R.id.signup_username, name);
		type(dialog, R.id.signup_password, "secret");
		type(dialog, R.id.signup_repassword, "secret");
		dialog.findViewById(R.id.btn_signup).performClick();
		waitFor(() -> !dialog.isShowing());

		click(setting, "account");
		UserCenter center = start(setting, UserCenter.class);
		CheckBoxPreference qq = (CheckBoxPreference) center.findPreference("bind_qq");
		// The name and the QQ state arrive from the server after the screen opens, so the test
		// polls instead of asserting at once.
		waitFor(() -> name.equals(String.valueOf(center.findPreference("user_name").getSummary())) && qq.isEnabled());
		assertFalse(qq.isChecked());
		click(center, "bind_qq");
		// The bound summary starts with the prefix that ComicServer's checkbindqq puts before the
		// QQ openuid.
		waitFor(() -> qq.isEnabled() && String.valueOf(qq.getSummary()).startsWith("QQ用户"));
		assertTrue(qq.isChecked());
		click(center, "bind_qq");
		waitFor(() -> qq.isEnabled() && center.getString(R.string.text_not_bind).equals(qq.getSummary()));
		assertFalse(qq.isChecked());

		click(center, "exit");
		assertTrue(center.isFinishing());
		assertFalse(AccountManager.getInstance().isLoggedIn());
		// The Setting screen still open under the user centre gets the logged-out summary, which
		// differs from the login_first text shown before any login.
		assertEquals(setting.getString(R.string.login_to_your_acount), setting.findPreference("account").getSummary());
	}

	@Test
	public void settingsStoreWhereTheAppReadsAndEntriesOpen() throws Exception {
		// A temporary directory is registered as a mounted storage volume, so the storage list
		// offers it as entry 0 and its path can be checked.
		File volume = Files.createTempDirectory("sdcard").toFile();
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
				new StorageVolumeBuilder("sd", volume, "SD卡", Process.myUserHandle(), "mounted").build());
		Setting setting = Robolectric.setupActivity(Setting.class);
		TouchZones zones = new TouchZones(setting);
		zones.layout(480, 800);
		// On a 480x800 layout, a point at the left edge halfway down is zone 1 by default and zone
		// 0 once the left-hand option is on.
		assertEquals(1, zones.zoneAt(10, 400));
		click(setting, "use_left_hand");
		assertEquals(0, zones.zoneAt(10, 400));
		// the switch widget itself
		ListView list = setting.getListView();
		// Here the checkbox of a freshly built row view is clicked, while update_push below is
		// toggled by a row tap; both paths must store the new value.
		list.getAdapter().getView(position(setting, "no_wifi_batch_download"), null, list)
				.findViewById(android.R.id.checkbox).performClick();
		click(setting, "update_push");
		assertTrue(prefs().getBoolean("no_wifi_batch_download", false));
		assertFalse(prefs().getBoolean("update_push", true));

		assertEquals("0", prefs().getString("read_mode", "0"));
		choose(setting, "read_mode", 1);
		assertEquals("1", prefs().getString("read_mode", "0"));
		assertEquals("下载后阅读", setting.findPreference("read_mode").getSummary());
		choose(setting, "default_quality", 1);
		// Entry 1 of the quality list stores the value "0", so the entry order and the stored
		// values do not match.
		assertEquals("0", prefs().getString("default_quality", "1"));
		choose(setting, "storage", 0);
		assertEquals(volume.getPath(), PrefStore.getInstance().getString("cn.zalsazo.storevolumepath"));
		assertEquals(volume.getPath(), setting.findPreference("storage").getSummary());

		click(setting, "links");
		ListAdapter links = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
		assertEquals(3, links.getCount());
		click(setting, "faq");
		assertEquals(setting.getString(R.string.faq_detail),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(setting, "share");
		Intent chooser = shadowOf(setting).getNextStartedActivity();
		// The share intent is wrapped in a chooser, so the text sits in the inner intent under
		// EXTRA_INTENT.
		assertEquals(setting.getString(R.string.app_share),
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		click(setting, "suggest");
		start(setting, FeedbackActivity.class);
	}

	private static android.content.SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Lets the sign-up or login thread finish storing the account, which keeps no password. */
	private static void assertNoPasswordKept() throws InterruptedException {
		// Only threads whose class is declared in the cn.zalsazo.account package are joined, for
		// up to 10 seconds each, so the account is fully saved before the password key is read.
		// Plain Thread objects are never matched.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getName().startsWith("cn.zalsazo.account.")) t.join(10000);
		assertNull(PrefStore.getInstance().getString("cn.zalsazo.account.password"));
	}

	private static Dialog openLoginDialog(TextView loginLabel) throws InterruptedException {
		// The previous latest dialog is remembered so that an earlier, closed dialog is not
		// mistaken for the new one.
		Dialog before = ShadowDialog.getLatestDialog();
		loginLabel.performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Builds the activity last started from {@code from}, after checking its class. */
	private static <T extends android.app.Activity> T start(android.app.Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Building with the same intent hands its extras to the new activity, and setup runs it
		// from create to resume.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static int position(PreferenceActivity activity, String key) {
		ListAdapter adapter = activity.getListView().getAdapter();
		// Rows are matched by identity with findPreference; a key with no row in the adapter ends
		// in an AssertionError naming the key.
		for (int i = 0; i < adapter.getCount(); i++)
			if (adapter.getItem(i) == activity.findPreference(key))
				return i;
		throw new AssertionError(key);
	}

	/** A tap on the preference's row. */
	private static void click(PreferenceActivity activity, String key) {
		ListView list = activity.getListView();
		int i = position(activity, key);
		// A new row view is built for the click, and the item click reaches the preference through
		// the list as a tap would. The idle then runs the work the click posted to the main
		// looper.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the list preference and picks an entry. */
	private static void choose(PreferenceActivity activity, String key, int which) {
		click(activity, key);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Picks by position in the dialog's list, not by stored value.
		shadowOf(dialog).clickOnItem(which);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets the text only; no key events or focus changes are sent.
	 */
	private static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}
}
