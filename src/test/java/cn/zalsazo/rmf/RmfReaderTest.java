/*
 * Reads ComicServer's chapter files through the rmf package, both over HTTP with HttpSource and
 * from local files with RandomAccessSource, and checks CartoonCache's listing of local files. An
 * RmfFileReader is opened on a source first. An RmfFrameReader then shares that source, with a
 * buffer sized to the header's maxImageLength, before seeking pages. Stream edge cases such as
 * seeks and reads past the end, or a server that has gone, run through ended(), which fails the
 * test if a call hangs. served() builds the local files used here and in RmfPlayerActivityTest.
 */
package cn.zalsazo.rmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.cache.ChapterAdapter;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ComicServer;

/** The server's chapter files through the app's readers: by stream URL, and imported from a local file. */
@RunWith(RobolectricTestRunner.class)
public class RmfReaderTest {
	@Before public void up() { ComicServer.start(); }
	@After public void down() { ComicServer.stop(); }

	/** The chapter file the server streams for recordId, without its "rmf" prefix. */
	public static byte[] served(String recordId) throws Exception {
		try (InputStream in = new URL(WebClient.getFileUrl(recordId)).openStream()) {
			// The stream starts with three bytes that the saved .rmf files do not carry, so they
			// are skipped.
			in.skipNBytes(3);
			return in.readAllBytes();
		}
	}

	@Test
	public void streamedChapterOpensAndEachPageDecodes() throws Exception {
		for (String[] c : new String[][]{{"10304", "剑之彼岸", "4", "5"}, {"10102", "烈焰少年", "2", "4"}}) {   // plain, enciphered
			// The file info at 360 by 480 holds the record id at index 1, and that id names the
			// stream URL.
			List<String> inf = WebApi.getCartoonFileInfo(c[0], 360, 480, true);
			HttpSource source = new HttpSource(WebClient.getFileUrl(inf.get(1)));
			RmfFileReader file = new RmfFileReader();
			assertTrue(file.open(source));
			RmfHeader h = file.getHeader();
			// Joined into one string, so a failure shows all three fields together.
			assertEquals(c[1] + "|" + c[2] + "|" + c[3], h.title + "|" + h.partIndex + "|" + h.itemCount);
			RmfFrameReader reader = new RmfFrameReader(file);
			reader.setSource(source);
			reader.setBuffer(new byte[h.maxImageLength]);
			Set<Integer> colours = new HashSet<>();
			// The order 0, last, 1, 2 forces the stream to seek backward and forward, not just
			// read in sequence.
			for (int page : new int[]{0, h.itemCount - 1, 1, 2}) {   // jump ahead, back, ahead
				assertTrue(reader.seekFrame(page));
				Bitmap b = BitmapFactory.decodeByteArray(reader.getBuffer(), 0, reader.getDataSize());
				assertEquals(360, b.getWidth());
				colours.add(b.getPixel(180, 200));
			}
			// White is dropped as the background, leaving one colour per page. The four pages read
			// therefore give 4.
			colours.remove(0xFFFFFFFF);
			assertEquals(4, colours.size());   // each page its own colour
			// Pages run from 0 to itemCount-1, so seeking to itemCount fails.
			assertFalse(reader.seekFrame(h.itemCount));   // no such page
			// end lies 10 bytes past the file's length, and a short forward seek there must return
			// instead of waiting for data.
			long end = served(inf.get(1)).length + 10;
			ended(() -> {   // a short skip past the end returns
				source.seek(end);
				return 0;
			});
			source.seek(end - 12);
			// end-12 is length-2, so of the 8 bytes asked for, only the last 2 exist.
			assertEquals(2, ended(() -> source.read(new byte[8])));   // a read past the end gives what there is
		}
	}

	@Test
	public void streamGivesUpWhenTheServerIsGone() throws Exception {
		HttpSource source = new HttpSource(WebClient.getFileUrl("103041"));
		// Starts the stream at offset 100 while the server is still up.
		source.seek(100);
		ComicServer.stop();
		source.seek(0);   // back: a new connection, which fails
		source.seek(10);   // a short skip with no stream
		// Without a live stream, the read gives 0 instead of blocking.
		assertEquals(0, ended(() -> source.read(new byte[4])));
	}

	/** Runs read (or a seek) on a thread that must end within 10 s, and gives its result. */
	static int ended(java.util.function.IntSupplier read) throws InterruptedException {
		// Starts at -1, so a call that never set the value stays distinct from a real result.
		int[] result = {-1};
		Thread thread = new Thread(() -> result[0] = read.getAsInt());
		// A daemon thread, so a hung call cannot keep the JVM running after the test has failed.
		thread.setDaemon(true);
		thread.start();
		thread.join(10000);
		assertFalse(thread.isAlive());
		return result[0];
	}

	@Test
	public void addedChapterFileIsListedAndNonRmfIsNot() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getFilesDir(), rmf = new File(dir, "a.rmf"), bad = new File(dir, "b.rmf");
		// Index 1 of chapter 11202's file info at 240 by 320 is its record id.
		String rid = (String) WebApi.getCartoonFileInfo("11202", 240, 320, false).get(1);   // 消失的钟声 2 钟楼
		Files.write(rmf.toPath(), served(rid));
		Files.write(bad.toPath(), "not a comic".getBytes());
		CartoonCache cache = CartoonCache.getInstance();
		// After addFile, the adapter's cursor includes the file's comic, with the title in column
		// 1.
		cache.addFile(rmf.getPath());
		ChapterAdapter adapter = cache.createAdapter(Robolectric.buildActivity(Activity.class).get());
		Cursor titles = adapter.getCursor();
		int listed = titles.getCount();
		boolean found = false;
		while (titles.moveToNext()) found |= "消失的钟声".equals(titles.getString(1));
		assertTrue(found);
		// queryTitle switches the same adapter's cursor to that title's parts. In each row,
		// columns 1, 3, 4 and 5 hold the id, part, name and file path.
		cache.queryTitle("消失的钟声");
		Cursor part = adapter.getCursor();
		assertTrue(part.moveToFirst());
		assertEquals("11202|第2话|钟楼|" + rmf.getPath(),
				part.getString(1) + "|" + part.getString(3) + "|" + part.getString(4) + "|" + part.getString(5));

		// A text file fails to open, and addFile leaves the listing at its earlier count.
		assertThrows(RmfException.class, () -> new RmfFileReader().open(new RandomAccessSource(bad.getPath())));
		cache.addFile(bad.getPath());
		assertEquals(listed, cache.createAdapter(null).getCursor().getCount());
		Files.write(bad.toPath(), new byte[]{'Q', 'L', 'L', 'R', 'M', 'F', 2, 0, 0, 0, 1, 2});   // a header cut short
		assertThrows(RmfException.class, () -> new RmfFileReader().open(new RandomAccessSource(bad.getPath())));

		// one reader opened on another file reads that file's pages
		File other = new File(dir, "c.rmf");
		Files.write(other.toPath(), served("103041"));   // 剑之彼岸 4
		// reader has read the first file before it is reopened on the second. Its track 0 must
		// match a fresh reader's, which shows that no offsets carry over from the earlier file.
		RmfFileReader reader = new RmfFileReader(), fresh = new RmfFileReader();
		reader.open(new RandomAccessSource(rmf.getPath()));
		assertTrue(reader.readTrack(0));
		reader.open(new RandomAccessSource(other.getPath()));
		fresh.open(new RandomAccessSource(other.getPath()));
		assertTrue(reader.readTrack(0) && fresh.readTrack(0));
		assertEquals(fresh.getCurrentTrack().dataOffset + "|" + fresh.getCurrentTrack().dataSize,
				reader.getCurrentTrack().dataOffset + "|" + reader.getCurrentTrack().dataSize);
	}
}
