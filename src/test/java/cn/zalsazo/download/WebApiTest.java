/*
 * Exercises WebApi's calls over WebClient against ComicServer, and once against a one-off
 * HttpServer on the same port that sends a truncated body. Each test first waits for InitThread,
 * so its requests do not interleave with the app's start-up requests, and the server is stopped
 * after every test.
 */
package cn.zalsazo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.server.ComicServer;

/** The app's network layer (WebApi over WebClient) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
	@Before public void up() throws Exception { ComicServer.start(); joinInitThread(); }
	@After public void down() { ComicServer.stop(); }

	/** The app's start (InitThread) talks to the server too; let it finish first. */
	public static void joinInitThread() throws InterruptedException {
		// Finds the thread by class name among all live threads and joins it; if it has already
		// ended, nothing is joined.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getName().equals("cn.zalsazo.InitThread")) t.join();
	}

	@Test
	public void listCallRepeatedIsAnsweredFromCacheAfter304() {
		List<String> types = Arrays.asList("1", "4", "1", "热血", "2", "搞笑", "3", "恋爱", "4", "悬疑");
		assertEquals(types, WebApi.getCartoonTypeList());
		// The second, identical call gets a 304 from the server, logged under the webcall tag, and
		// must still return the same list.
		assertEquals(types, WebApi.getCartoonTypeList());
		List<ShadowLog.LogItem> codes = ShadowLog.getLogsForTag("webcall");
		assertEquals("304", codes.get(codes.size() - 1).msg);
	}

	@Test
	public void replyCutShortGivesNoList() throws Exception {
		ComicServer.stop();
		// Binds the port ComicServer used, so WebApi reaches this server without any change of
		// address.
		HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", ComicServer.PORT), 0);
		cut.createContext("/", ex -> {
			// Each count is four bytes, low byte first: 2 strings, then a length of 1 followed by
			// one byte of text.
			byte[] body = {2, 0, 0, 0, 1, 0, 0, 0, '1'};   // two strings promised, one sent
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		cut.start();
		try {
			// A reply that ends before all the promised strings have arrived gives null rather
			// than a partial list.
			assertNull(WebApi.getCartoonTypeList());
		} finally {
			// Stopped in finally, so the port is freed for later tests even when the assertion
			// fails.
			cut.stop(0);
		}
	}
}
