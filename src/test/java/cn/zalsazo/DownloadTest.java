/*
 * Tests the download queue against ComicServer. A chapter is clicked on a comic's details page,
 * then the downloads page is switched between its running and finished tabs to find rows by name.
 * Files, download_list rows and the server's completed list are checked. setUp reuses
 * MainActivityTest's setup through a held instance, mounts external storage and registers free
 * space on it. Holding the ComicServer class monitor keeps a download running while the test
 * inspects it, so the lock must be released before waiting for completion. read_mode 1 makes a
 * chapter click download and read_mode 2 reads online.
 */
package cn.zalsazo;

import static cn.zalsazo.MainActivityTest.dialogTitled;
import static cn.zalsazo.MainActivityTest.text;
import static cn.zalsazo.MainActivityTest.waitFor;
import static cn.zalsazo.rmf.RmfReaderTest.served;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.cache.DbHelper;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.DownloadManager;
import cn.zalsazo.download.WebClient;
import cn.zalsazo.list.DownloadView;
import stubs.server.ComicServer;

/** Downloads and online reading from a comic's details, and the downloads page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * The tab buttons, named by what they show in these tests: downloadAllButton lists running
	 * downloads and downloadPendingButton lists finished ones.
	 */
	static final int RUNNING = R.id.downloadAllButton, FINISHED = R.id.downloadPendingButton;
	/** The same server reset, logged-out start and thread wait as MainActivityTest. */
	final MainActivityTest base = new MainActivityTest();

	@Before
	public void setUp() {
		base.setUp();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers 1000 total, free and available blocks for external storage, so it reports
		// space to spare.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
	}

	@After
	public void tearDown() throws InterruptedException {
		base.tearDown();
		// Clears the volume path that the mounted storage may have stored, as BookshelfTest does.
		PrefStore.getInstance().put("cn.zalsazo.storevolumepath", null);
	}

	@Test
	public void downloadGoesFromRunningToFinishedTabAndShelfAndOpens() throws Exception {
		// read_mode 1 makes a chapter click queue a download rather than open the reader online.
		prefs().putString("read_mode", "1").commit();
		MainActivity a = MainActivityTest.start();
		// Comic 106 has 3 chapters; chapter n sits at list position n.
		ListView chapters = details(a, "106", 3);
		DownloadView list;
		synchronized (ComicServer.class) {   // the server waits: the download stays running
			chapters.performItemClick(null, 1, 0);
			list = downloads(a);
			// Position 0 is the tab header, so a found row is always above 0.
			assertTrue(find(list, RUNNING, "便利店奇谈 第1话") > 0);
		}
		// Both conditions are needed: the row must have left the running tab and also reached the
		// finished one.
		waitFor(() -> find(list, FINISHED, "便利店奇谈 第1话") > 0 && find(list, RUNNING, "便利店奇谈 第1话") < 0);
		View row = row(list, FINISHED, "便利店奇谈 第1话");
		assertEquals("下载完成，点击阅读", text(row, R.id.curr_play_time));
		list.performItemClick(row, find(list, FINISHED, "便利店奇谈 第1话"), 0);
		String path = started().getStringExtra("path");
		// The saved name is the title plus a zero-padded part number, so part 1 becomes _001.rmf
		// in the app folder.
		assertEquals(PageCache.getAppDir() + "/便利店奇谈_001.rmf", path);
		assertEquals(path, CartoonCache.getInstance().getPath("10601"));   // on the bookshelf
		// The file matches, byte for byte, what the server serves for 106011.
		assertArrayEquals(served("106011"), Files.readAllBytes(new File(path).toPath()));
	}

	@Test
	public void pauseStopsResumeCompletesAndCancelAllEmptiesTheQueue() throws Exception {
		prefs().putString("read_mode", "1").commit();
		MainActivity a = MainActivityTest.start();
		ListView chapters = details(a, "108", 3);
		DownloadView list = downloads(a);
		String first = "星空下的约定 第1话";
		synchronized (ComicServer.class) {
			chapters.performItemClick(null, 1, 0);
			// The test waits for btn_play_next to be enabled before clicking it, because a click
			// on a disabled button does nothing.
			waitFor(() -> row(list, RUNNING, first).findViewById(R.id.btn_play_next).isEnabled());
			row(list, RUNNING, first).findViewById(R.id.btn_play_next).performClick();
		}
		base.tearDown();   // the lookup answers; the paused download takes nothing
		assertEquals("已暂停", text(row(list, RUNNING, first), R.id.curr_play_time));
		// No .ldi part file exists for the paused chapter, so nothing reached the disk.
		assertFalse(new File(PageCache.getAppDir(), "星空下的约定_001.ldi").exists());
		// A second click on the same button resumes; the chapter then reaches the finished tab and
		// the server lists 108011 as completed.
		row(list, RUNNING, first).findViewById(R.id.btn_play_next).performClick();
		waitFor(() -> find(list, FINISHED, first) > 0);
		assertTrue(ComicServer.completedDownloads().contains("108011"));

		// With the server held, chapters 2 and 3 are queued and then cancelled while neither can
		// complete.
		synchronized (ComicServer.class) {
			chapters.performItemClick(null, 2, 0);
			chapters.performItemClick(null, 3, 0);
			waitFor(() -> find(list, RUNNING, "星空下的约定 第3话") > 0);
			shadowOf(a).clickMenuItem(R.id.main_cancel_download);
			// Waiting inside the synchronized block makes sure the cancel lands before the server
			// lets any bytes through.
			waitFor(() -> count(list, RUNNING) == 0);
		}
		// Joining the app threads lets the cancelled downloads end, so the completed list is final
		// when it is checked.
		base.tearDown();
		assertFalse(ComicServer.completedDownloads().contains("108021") || ComicServer.completedDownloads().contains("108031"));
	}

	@Test
	public void unfinishedDownloadsAreRestoredAtTheNextStart() throws Exception {
		byte[] running = served("109011"), paused = served("109021");
		// curr_state 5 and 3 go into download_list; the assertions show that 3 resumes to
		// completion and 5 comes back paused.
		File part = leftUnfinished("10902", "2", paused, 5);
		leftUnfinished("10901", "1", running, 3);
		// Clearing DownloadManager's static instance means the start below builds a fresh manager,
		// as it would after a restart.
		Field manager = DownloadManager.class.getDeclaredField("instance");   // a new process
		manager.setAccessible(true);
		manager.set(null, null);
		MainActivity a = MainActivityTest.start();
		DownloadView list = downloads(a);
		waitFor(() -> find(list, FINISHED, "图书馆的她 第1话") > 0);
		// The resumed chapter ends with exactly the served bytes, under the .rmf name.
		assertArrayEquals(running, Files.readAllBytes(new File(PageCache.getAppDir(), "图书馆的她_001.rmf").toPath()));
		View row = row(list, RUNNING, "图书馆的她 第2话");
		assertEquals("已暂停", text(row, R.id.curr_play_time));
		// The expected progress mirrors the integer arithmetic, half of the length times 100 over
		// the length; for example 1001 bytes gives 500 * 100 / 1001 = 49, not 50.
		assertEquals(paused.length / 2 * 100 / paused.length, ((ProgressBar) row.findViewById(R.id.curr_play_seekbar)).getProgress());
		row.findViewById(R.id.btn_play_prev).performClick();   // cancel
		waitFor(() -> find(list, RUNNING, "图书馆的她 第2话") < 0);
		// Cancelling also removes the half-written .ldi file.
		assertFalse(part.exists());
	}

	@Test
	public void readingOnlineStreamsIntoTheReaderAndSavesNothing() throws Exception {
		// read_mode 2 makes a chapter click open the reader on the server's file instead of
		// downloading it.
		prefs().putString("read_mode", "2").commit();
		MainActivity a = MainActivityTest.start();
		details(a, "111", 3).performItemClick(null, 1, 0);
		Intent[] player = new Intent[1];
		waitFor(() -> (player[0] = started()) != null);
		// The reader gets the file URL with the ?v=android_1 query in place of a local path.
		assertEquals(WebClient.getFileUrl("111011") + "?v=android_1", player[0].getStringExtra("path"));
		// Joining the app threads first means a late write would show up in the folder check.
		base.tearDown();
		assertEquals(0, new File(PageCache.getAppDir()).list((dir, name) -> name.startsWith("第十三号房间")).length);
		assertTrue(find(downloads(a), RUNNING, "第十三号房间 第1话") < 0);
	}

	@Test
	public void batchQueuesTheThreeCheckedChaptersInHighQuality() throws Exception {
		prefs().putString("read_mode", "2").putString("default_quality", "0")
				.putBoolean("no_wifi_batch_download", true).commit();
		// The network infos are renamed as in BookshelfTest's setUp.
		for (NetworkInfo info : ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())   // named as on a device
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		// A snapshot of the server's completed list, so that only this test's downloads are
		// compared.
		List<String> before = ComicServer.completedDownloads();
		MainActivity a = MainActivityTest.start();
		ListView chapters = details(a, "110", 4);
		chapters.performItemClick(null, 1, 0);   // chapter 1 is read online first
		waitFor(() -> started() != null);
		// Batch mode gives each chapter row a check box; rows 1 to 3 are checked, and pressing
		// batch cancel brings up the batch dialog that the next steps use.
		a.cartoonInf.findViewById(R.id.cartooninf_batch).performClick();
		for (int i = 1; i <= 3; i++)
			chapters.getAdapter().getView(i, null, chapters).findViewById(R.id.check).performClick();
		a.cartoonInf.findViewById(R.id.cartooninf_batch_cancel).performClick();
		dialogTitled("批量下载").findViewById(R.id.choice_high).performClick();
		dialogTitled("批量下载").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.showedToast("批量添加完成，成功 3 个,3 个章节开始下载"));
		DownloadView list = downloads(a);
		waitFor(() -> count(list, RUNNING) == 0 && find(list, FINISHED, "雾城迷案 第3话") > 0);
		List<String> done = ComicServer.completedDownloads();
		// removeAll leaves only this test's downloads, and sorting by natural order makes the
		// comparison independent of the order they finished in.
		done.removeAll(before);
		done.sort(null);
		assertEquals(Arrays.asList("110011", "110021", "110031"), done);
	}

	static android.content.SharedPreferences.Editor prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app()).edit();
	}

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The comic's details page, once its chapters are listed. */
	static ListView details(MainActivity a, String comicId, int chapters) {
		// The adapter holds the chapters plus two more rows, so 3 chapters make 5 rows.
		a.openCartoon(comicId);
		// Child 1 of the details view is the chapter list.
		ListView list = (ListView) a.cartoonInf.getChildAt(1);
		waitFor(() -> list.getAdapter().getCount() == chapters + 2);
		return list;
	}

	static DownloadView downloads(MainActivity a) {
		a.findViewById(R.id.btn_download).performClick();
		// Idling lets the downloads page show before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return (DownloadView) a.findViewById(R.id.download_page);
	}

	/** Shows the tab and returns the position of the row named name there, or -1. */
	static int find(DownloadView list, int tab, String name) {
		// Clicking the tab in the header row switches the adapter's contents; row 0 is that header
		// and the last row is not a download, so only rows 1 to count - 2 are searched.
		ListAdapter adapter = list.getAdapter();
		adapter.getView(0, null, list).findViewById(tab).performClick();
		for (int i = 1; i < adapter.getCount() - 1; i++)
			if (name.equals(text(adapter.getView(i, null, list), R.id.curr_play_name)))
				return i;
		return -1;
	}

	/** Shows the tab and returns how many rows it has. */
	static int count(DownloadView list, int tab) {
		list.getAdapter().getView(0, null, list).findViewById(tab).performClick();
		// Subtracting 2 leaves out the header row and the last row.
		return list.getAdapter().getCount() - 2;
	}

	static View row(DownloadView list, int tab, String name) {
		// The row is built fresh through getView at the position find returns, not taken from the
		// list's laid-out children.
		return list.getAdapter().getView(find(list, tab, name), null, list);
	}

	static Intent started() {
		// getNextStartedActivity removes the intent it returns, so each call yields the next
		// started activity or null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** What a process ended half-way through a download of a chapter of comic 109 leaves behind. */
	static File leftUnfinished(String fileId, String part, byte[] file, int state) throws Exception {
		// The part name is the comic 109 title plus the part padded to three digits; for example
		// part 2 gives _002.ldi.
		File partial = new File(PageCache.getAppDir(), "图书馆的她_00" + part + ".ldi");
		// Writes the first length / 2 bytes, rounded down, which matches complate_len below.
		Files.write(partial.toPath(), Arrays.copyOf(file, file.length / 2));
		ContentValues row = new ContentValues();
		// The item id is fileId with suffix 1, the id whose URL and served bytes the test
		// compares.
		row.put("data_base_item_ID", fileId + "1");
		row.put("url", WebClient.getFileUrl(fileId + "1"));
		row.put("file_id", fileId);
		row.put("cartoon_name", "图书馆的她");
		row.put("part_index", part);
		row.put("file_path", partial.getPath());
		row.put("inited", 1);
		row.put("length", file.length);
		row.put("complate_len", file.length / 2);
		row.put("curr_state", state);
		DbHelper.getInstance().getWritableDatabase().insert("download_list", null, row);
		return partial;
	}

}
