/*
 * Drives MainActivity's bookshelf and bookmark lists under Robolectric. Chapter RMF files are
 * written into the app folder or a temporary folder, and the shelf is filled by scanning through
 * its source dialog. Rows are then clicked, long-pressed and sorted, and the assertions check the
 * rows' cursor columns, the reader intent and the files left on disk. setUp starts ComicServer,
 * mounts external storage, renames the network infos and empties cartoon_list, so each test begins
 * with an empty shelf. The static helpers scan, longPress, row and chapter are shared by all the
 * tests.
 */
package cn.zalsazo;

import static cn.zalsazo.MainActivityTest.dialogTitled;
import static cn.zalsazo.MainActivityTest.waitFor;
import static cn.zalsazo.RmfPlayerActivityTest.local;
import static cn.zalsazo.RmfPlayerActivityTest.started;
import static cn.zalsazo.rmf.RmfReaderTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.zalsazo.bookMark.BookMarkDao;
import cn.zalsazo.bookMark.BookMarkItem;
import cn.zalsazo.cache.DbHelper;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.PrefStore;
import stubs.server.ComicServer;

/** The bookshelf and bookmarks pages of MainActivity, on chapter files of the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
	@Before
	public void setUp() {
		ComicServer.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each Robolectric NetworkInfo gets its private mTypeName set by reflection, to WIFI or
		// MOBILE according to its type.
		for (NetworkInfo info : cm.getAllNetworkInfo())   // named as on a device
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		// Deleting every cartoon_list row empties the shelf, and scan needs an empty shelf to get
		// the source dialog.
		DbHelper.getInstance().getWritableDatabase().delete("cartoon_list", null, null);   // an empty shelf
	}

	@After
	public void tearDown() {
		// Clears the stored volume path, so a folder scanned here does not carry into the next
		// test.
		PrefStore.getInstance().put("cn.zalsazo.storevolumepath", null);
	}

	@Test
	public void appFolderScanListsTitlesWhosePartsOpenTheReader() throws Exception {
		// The files go straight into the app folder, which is what a scan with a null folder
		// reads.
		String dir = PageCache.getAppDir();
		chapter(dir, "10302");
		chapter(dir, "10301");
		MainActivity a = scan(null);
		// Clicking a title row opens that title's parts list; column 1 of a title row holds the
		// title.
		a.shelf.performItemClick(null, row(a.shelf, 1, "剑之彼岸"), 0);
		assertEquals(3, a.shelf.getCount());   // two parts and the footer
		// In a part row, column 4 holds the part name and column 3 the chapter label; clicking row
		// 1 opens file 10302, as the path check below shows.
		assertEquals(0, row(a.shelf, 4, "承诺"));
		assertEquals(1, row(a.shelf, 3, "第2话"));
		a.shelf.performItemClick(null, 1, 0);
		assertEquals(dir + "/10302.rmf", started().getStringExtra("path"));
		// The first Back returns from the parts list to the titles, and the second leaves the
		// shelf for the home page.
		a.onBackPressed();
		assertTrue(row(a.shelf, 1, "剑之彼岸") >= 0);
		a.onBackPressed();
		assertEquals(MainActivity.PAGE_HOME, a.currentPage);
	}

	@Test
	public void pickedFolderIsScannedAndAnEmptyOneLeavesTheShelfEmpty() throws Exception {
		// A new empty temp folder, picked in the file browser, yields nothing but the footer row.
		MainActivity a = scan(Files.createTempDirectory("empty").toString());
		assertEquals(1, a.shelf.getCount());   // the footer only
		String dir = Files.createTempDirectory("picked").toString();
		chapter(dir, "10401");
		MainActivity b = scan(dir);
		b.shelf.performItemClick(null, row(b.shelf, 1, "我家的猫会说话"), 0);
		// Column 5 of a part row holds the file's full path, here inside the picked folder.
		assertEquals(0, row(b.shelf, 5, dir + "/10401.rmf"));
	}

	@Test
	public void deletingPartsWithAndWithoutFileAndSortingTitles() throws Exception {
		String first = local("10301"), second = local("10302");
		local("10401");
		MainActivity a = MainActivityTest.start();
		a.findViewById(R.id.btn_bookshelf_favorit).performClick();
		// The sort must move the title from row sword to row 1 - sword, which assumes two titles
		// in rows 0 and 1; for example row 0 becomes row 1.
		int sword = row(a.shelf, 1, "剑之彼岸");
		shadowOf(a).clickMenuItem(R.id.main_sort);
		assertEquals(1 - sword, row(a.shelf, 1, "剑之彼岸"));
		shadowOf(a).clickMenuItem(R.id.main_sort);   // the order as it was
		a.shelf.performItemClick(null, row(a.shelf, 1, "剑之彼岸"), 0);
		longPress(a.shelf, 0, 0);   // delete the record
		// Idling after the confirm runs the work the dialog posted, so the list is refreshed
		// before the row is looked up again.
		dialogTitled("提示").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, row(a.shelf, 4, "承诺"));
		// The first context item removes only the record, so chapter 10301's file stays on disk.
		assertTrue(new File(first).exists());
		longPress(a.shelf, 0, 1);   // delete the record and its file
		dialogTitled("提示").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After both parts are gone, only the footer row is left.
		assertEquals(1, a.shelf.getCount());
		assertFalse(new File(second).exists());
	}

	@Test
	public void bookmarksOpenTheReaderAtTheirPageAndAreDeletedAfterConfirming() throws Exception {
		String path = local("10303");
		BookMarkItem mark = new BookMarkItem();
		mark.fileId = "10303";
		mark.pageIndex = 3;
		mark.name = "雪夜书签";
		BookMarkDao.getInstance().insert(mark);
		MainActivity a = MainActivityTest.start();
		shadowOf(a).clickMenuItem(R.id.main_book_mark);
		// Column 3 of a bookmark row holds the bookmark's name.
		int row = row(a.bookmarks, 3, "雪夜书签");
		a.bookmarks.performItemClick(null, row, 0);
		Intent intent = started();
		assertEquals(path, intent.getStringExtra("path"));
		// The bookmark stores pageIndex 3, yet the intent's page extra is 2: the reader gets the
		// stored index minus one.
		assertEquals(2, intent.getIntExtra("page", -1));
		longPress(a.bookmarks, row, 0);
		dialogTitled("确定删除这个书签吗？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, row(a.bookmarks, 3, "雪夜书签"));
	}

	/**
	 * Opens the empty shelf and scans the source its dialog offers: the app folder (folder null)
	 * or the folder picked in the file browser.
	 */
	static MainActivity scan(String folder) {
		MainActivity a = MainActivityTest.start();
		a.findViewById(R.id.btn_bookshelf_favorit).performClick();
		// The source dialog is offered because setUp left the shelf empty.
		AlertDialog source = dialogTitled("选择漫画来源");
		if (folder != null)
			((RadioGroup) source.findViewById(R.id.sourceRadioGroup)).check(R.id.sourceRemote);
		source.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		if (folder != null) {
			// In the browser dialog, child 0 of its root view is a header group and child 1 is the
			// folder list; the path is walked from the root one segment at a time.
			ViewGroup browser = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
			ListView list = (ListView) browser.getChildAt(1);
			// substring(1) drops the leading slash so the split has no empty first segment; for
			// example /tmp/picked1 gives tmp, then picked1.
			for (String name : folder.substring(1).split("/"))
				for (int i = 0; i < list.getCount(); i++)
					if (name.equals(((TextView) list.getAdapter().getView(i, null, list)).getText().toString())) {
						list.performItemClick(null, i, i);
						// Once an entry is clicked, the list shows that folder, so the search
						// moves on to the next segment.
						break;
					}
			((ViewGroup) browser.getChildAt(0)).getChildAt(1).performClick();   // the current folder's button
		}
		// At this point the newest dialog is the scan's progress dialog, and it is hidden once the
		// scan has finished.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		return a;
	}

	/** Long-presses a row of list and picks an item of its context menu. */
	static void longPress(ListView list, int row, int item) {
		// Idling first lets the list lay out its rows, because getChildAt only returns views that
		// exist.
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts from the first visible row, so the position is shifted; for example
		// position 5 with first visible 3 is child 2.
		list.showContextMenuForChild(list.getChildAt(row - list.getFirstVisiblePosition()));
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** @return the position of the row whose cursor holds text in column, or -1 */
	static int row(ListView list, int column, String text) {
		// Items that are not cursors, such as the footer, are skipped; for a CursorAdapter,
		// getItemAtPosition moves the cursor to i, so getString reads that row.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) instanceof Cursor && text.equals(((Cursor) list.getItemAtPosition(i)).getString(column)))
				return i;
		return -1;
	}

	/** Saves the high-quality RMF file of a chapter, as the server streams it, into dir. */
	static String chapter(String dir, String fileId) throws Exception {
		// Reads the served bytes for fileId with suffix 1; for example 10302 reads 103021 and
		// writes dir/10302.rmf.
		return Files.write(new File(dir, fileId + ".rmf").toPath(), served(fileId + "1")).toString();
	}
}
