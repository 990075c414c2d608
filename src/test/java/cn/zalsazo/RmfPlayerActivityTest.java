/*
 * Opens RmfPlayerActivity through its static open, play and launch entry points. The intent each
 * one starts is taken from the Robolectric application and built into an activity, which is then
 * driven with synthetic taps, menu keys and menu-grid clicks. Chapter files come from ComicServer:
 * local() writes a served chapter to a temp file and imports it into CartoonCache, while streamed
 * tests pass the server URL directly. The controller field holds the most recent activity, so a
 * test can end it before starting another. Every start waits on pageReady, and results are checked
 * through pageIndex, playState and the canvas bitmap.
 */
package cn.zalsazo;

import static cn.zalsazo.MainActivityTest.dialogTitled;
import static cn.zalsazo.MainActivityTest.waitFor;
import static cn.zalsazo.rmf.RmfReaderTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebClient;
import stubs.server.ComicServer;

/** The reader as its callers start it, on chapters of the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RmfPlayerActivityTest {
	/**
	 * Replaced by each start(Intent), so only the latest activity can be paused or destroyed
	 * through it.
	 */
	ActivityController<RmfPlayerActivity> controller;

	@Before
	public void setUp() {
		// Started before each test, because both local() and the streamed chapters read from it.
		ComicServer.start();
	}

	@Test
	public void localChapterTurnsPagesWithHintsAndLeftHand() throws Exception {
		RmfPlayerActivity a = start(local("10101"), 0);
		// Pages are drawn 360 pixels wide, and the pixel at (180, 240) serves as a fingerprint of
		// which page is shown.
		assertEquals(360, a.canvas.getBitmap().getWidth());
		int first = a.canvas.getBitmap().getPixel(180, 240);
		tap(a, 10, 10);   // left zone: previous
		// On page 0 there is no previous page, so the tap only raises the first-page toast and
		// pageIndex stays 0.
		waitFor(() -> "已经是第一页了".equals(ShadowToast.getTextOfLatestToast()));
		tap(a, a.canvas.getWidth() - 10, 10);
		waitFor(() -> a.pageIndex == 1 && a.pageReady);
		assertNotEquals(first, a.canvas.getBitmap().getPixel(180, 240));
		// The preference is changed while the activity is running, and the very next tap already
		// uses the swapped zones.
		PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("use_left_hand", true).commit();
		tap(a, a.canvas.getWidth() - 10, 10);   // now previous
		waitFor(() -> a.pageIndex == 0 && a.pageReady);
		// The pixel matching the first one shows that page 0 was actually redrawn, not just that
		// the index was reset.
		assertEquals(first, a.canvas.getBitmap().getPixel(180, 240));
	}

	@Test
	public void menuSeekBarBookmarksAndContinueReading() throws Exception {
		RmfPlayerActivity a = start(local("10103"), 0);
		menu(a);
		waitFor(() -> a.menuPopup.isShowing());
		AdapterView<?> grid = a.menuPopup.getContentView().findViewById(R.id.menuGrid);
		// Cell 0 and cell 5 are built from the grid's adapter and measured unconstrained, so their
		// heights can be compared.
		View first = grid.getAdapter().getView(0, null, grid), more = grid.getAdapter().getView(5, null, grid);
		first.measure(0, 0);
		more.measure(0, 0);
		assertEquals("更多", ((TextView) more).getText().toString());
		assertEquals(first.getMeasuredHeight(), more.getMeasuredHeight());   // its row does not cut it off
		SeekBar bar = (SeekBar) a.menuPopup.getContentView().findViewById(R.id.seekBar);
		// Setting the progress does not move the page by itself. The jump to page 3 happens when
		// the listener's onStopTrackingTouch runs, as it would when a finger is released.
		bar.setProgress(3);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		waitFor(() -> a.pageIndex == 3 && a.pageReady);
		item(a, 0);   // add a bookmark here
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("决战");
		// Confirming the name stores a bookmark at page 3. The tap then moves to page 2, so
		// opening the bookmark has a different page to return to.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		tap(a, 10, 10);
		waitFor(() -> a.pageIndex == 2 && a.pageReady);
		item(a, 1);   // this file's bookmarks: a tap opens its page
		ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		waitFor(() -> list.getCount() == 1);
		// Opening a bookmark finishes this activity and starts a new one at the bookmarked page,
		// whose intent started() picks up.
		list.performItemClick(null, 0, 0);
		assertTrue(a.isFinishing());
		RmfPlayerActivity b = start(started());
		assertEquals(3, b.pageIndex);
		tap(b, b.canvas.getWidth() - 10, 10);
		waitFor(() -> b.pageIndex == 4 && b.pageReady);
		// The activity is destroyed while on page 4, and launch() then resumes at that same page.
		controller.pause().stop().destroy();
		RmfPlayerActivity.launch(RuntimeEnvironment.getApplication());   // continue reading
		assertEquals(4, start(started()).pageIndex);
	}

	@Test
	public void autoPlayTurnsPagesUntilStopped() throws Exception {
		RmfPlayerActivity a = start(local("10103"), 0);
		item(a, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.skb_delay)).setProgress(10);   // 2 s
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> a.pageIndex == 1 && a.pageReady);
		item(a, 2);   // no page turns while the dialog is up
		// The 2.5 s sleep is longer than the 2 s delay, so a turn that was not held back would
		// show up as pageIndex 2.
		Thread.sleep(2500);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // stop
		waitFor(() -> !a.autoPlaying);
		// The extra 500 ms lets any turn that was already under way finish before pageIndex is
		// checked to still be 1.
		Thread.sleep(500);
		waitFor(() -> a.pageReady);
		assertEquals(1, a.pageIndex);
		assertEquals(2000, PrefStore.getInstance().get("cn.zalsazo.autoplay.delay"));
	}

	@Test
	public void panelPlayMovesThroughThePanelsAtTheChosenSpeed() throws Exception {
		RmfPlayerActivity a = start(local("10201"), 0);
		item(a, 3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.skb_speed)).setProgress(6);
		assertEquals("200%", ((TextView) dialog.findViewById(R.id.txt_curr_speed)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Set<Integer> seen = new HashSet<>();
		// Each poll records the canvas's horizontal offset. & is used rather than && so that
		// playState is still checked when the offset repeats and add returns false; more than 10
		// distinct offsets shows the view panned in steps.
		waitFor(() -> seen.add(a.canvas.getOffsetX()) & a.playState == 3);   // through the panels to the last
		assertTrue(seen.size() > 10);
		assertEquals(6, PrefStore.getInstance().get("cn.zalsazo.player.speedIndex1"));
		// Builds by hand the state of a tap arriving on the last panel: a ScrollNode, playState 2
		// and no pending transition. The control task is then run directly with argument 1 and
		// must leave playState at 3.
		a.currentNode = new ScrollNode(a, 0, 0, 100, 100, 360, 480, 100);   // a tap while on the last panel
		a.playState = 2;
		a.transitionPending = false;
		new PlaybackControlTask(a, 1).run();
		assertEquals(3, a.playState);
		tap(a, 10, 10);   // back to the whole page
		waitFor(() -> a.playState == 1 && a.pageReady);
	}

	@Test
	public void streamedChapterShowsItsPages() throws Exception {
		// play() is given a null context and the server URL with its version query. Its intent is
		// then built like any other.
		RmfPlayerActivity.play(null, WebClient.getFileUrl("101021") + "?v=android_1");   // as ResolveThread does
		RmfPlayerActivity a = start(started());
		int first = a.canvas.getBitmap().getPixel(180, 240);
		tap(a, a.canvas.getWidth() - 10, 10);
		waitFor(() -> a.pageIndex == 1 && a.pageReady);
		// Going from page 1 to page 3 checks that the streamed source can land on a page it has
		// not read through.
		a.onPageSelected(3);   // the menu's page bar: past page 2
		waitFor(() -> a.pageIndex == 3 && a.pageReady);
		// local("10102") serves record 101021, the same file streamed above, so its first page
		// must give the same pixel.
		assertEquals(first, start(local("10102"), 0).canvas.getBitmap().getPixel(180, 240));
	}

	@Test
	public void infoShowsTitleAndPartAndLastPageOpensNextChapter() throws Exception {
		// External storage is given 100 blocks, all of them free, so any free-space check on the
		// online path passes.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);   // room to stream
		// The path is discarded because this import only puts chapter 10202 on the shelf, ready
		// for when 10201's last page is passed.
		local("10202");
		// Page 3 is the last page of 10201, so the next right tap goes past the end of the
		// chapter.
		RmfPlayerActivity a = start(local("10201"), 3);
		item(a, 4);
		String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(info, info.startsWith("漫画：钢铁之翼 第1话 最后的城市\n作者：赵铭"));
		tap(a, a.canvas.getWidth() - 10, 10);   // past the last page: the next chapter is on the shelf
		waitFor(() -> "已经是最后一页了".equals(ShadowToast.getTextOfLatestToast()) && dialogTitled("下一话已下载，现在打开吗？") != null);
		dialogTitled("下一话已下载，现在打开吗？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(a::isFinishing);
		RmfPlayerActivity b = start(started());
		assertEquals("10202", b.fileReader.getHeader().id);
		// Page 2 is the last page of 10202, so the next tap asks about 10203, which was never
		// imported.
		b.onPageSelected(2);
		waitFor(() -> b.pageIndex == 2 && b.pageReady);
		tap(b, b.canvas.getWidth() - 10, 10);   // the one after is not: read it online
		waitFor(() -> dialogTitled("下一话还没有下载，现在下载还是在线阅读？") != null);
		// The neutral button chooses online reading, which starts the reader with stream URL
		// 102031 in the path extra.
		dialogTitled("下一话还没有下载，现在下载还是在线阅读？").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Intent[] next = new Intent[1];
		// The intent is stored through the array because a lambda cannot assign a local variable;
		// polling continues until a start is recorded.
		waitFor(() -> (next[0] = started()) != null);
		assertEquals(WebClient.getFileUrl("102031") + "?v=android_1", next[0].getStringExtra("path"));
	}

	static String local(String fileId) throws Exception {
		// The record id is fileId followed by "1", and served() has already stripped the stream
		// prefix. The file is imported with importFile's second argument false, and its path is
		// returned for open().
		File file = File.createTempFile(fileId, ".rmf");
		Files.write(file.toPath(), served(fileId + "1"));
		CartoonCache.getInstance().importFile(file.getPath(), false);
		return file.getPath();
	}

	static Intent started() {
		// Removes and returns the oldest unread started intent, so each call consumes one; it
		// gives null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	RmfPlayerActivity start(String path, int page) {
		// open() only starts the activity through the application, so the intent it produced is
		// taken and built by hand.
		RmfPlayerActivity.open(RuntimeEnvironment.getApplication(), path, page);
		return start(started());
	}

	RmfPlayerActivity start(Intent intent) {
		controller = Robolectric.buildActivity(RmfPlayerActivity.class, intent).setup();
		RmfPlayerActivity a = controller.get();
		// Blocks until the first page has rendered, so callers can read the canvas straight away.
		waitFor(() -> a.pageReady);
		return a;
	}

	/** The menu key, as the centre zone's MenuKeyThread injects it on a device. */
	static void menu(RmfPlayerActivity a) {
		// Sends the full down-up pair, as a physical key press would.
		a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
	}

	/** Taps the n-th cell of the menu popup's grid. */
	static void item(RmfPlayerActivity a, int n) {
		menu(a);
		waitFor(() -> a.menuPopup.isShowing());
		((AdapterView<?>) a.menuPopup.getContentView().findViewById(R.id.menuGrid)).performItemClick(null, n, 0);
	}

	static void tap(RmfPlayerActivity a, int x, int y) {
		// Down and up share a downTime, with the up 50 ms later, a short press that registers as a
		// tap. x picks the zone: near 0 is the left zone and near the canvas width is the right
		// one.
		long t = SystemClock.uptimeMillis();
		a.canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		a.canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}
}
