/*
 * Checks CrashHandler's two start-up jobs against ComicServer. clearReports uploads the stored .cr
 * files and deletes each one only once the upload succeeds, and sendFirstRunReport posts a single
 * record per install, marked in PrefStore. setUp waits for InitThread first, so the app's own run
 * of these jobs does not mix with the test's.
 */
package cn.zalsazo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.zalsazo.download.WebApiTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ComicServer;

/** What InitThread runs at start: CrashHandler.clearReports(), then sendFirstRunReport(). */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
	final CrashHandler handler = CrashHandler.getInstance();

	@Before public void up() throws Exception { ComicServer.start(); WebApiTest.joinInitThread(); }
	@After public void down() { ComicServer.stop(); }

	@Test
	public void storedReportKeptWhileServerDownThenUploadedAndDeleted() throws Exception {
		File report = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash-1.cr");
		Files.write(report.toPath(), "STACK_TRACE=boom".getBytes(StandardCharsets.UTF_8));
		// With the server down the upload fails, so the report must stay on disk for a later
		// attempt.
		ComicServer.stop();
		handler.clearReports();
		assertTrue(report.exists());
		ComicServer.start();
		handler.clearReports();
		assertFalse(report.exists());
		List<String[]> bugs = ComicServer.bugReports();
		// Index 2 of the newest bug record holds the body of the report file.
		assertEquals("STACK_TRACE=boom", bugs.get(bugs.size() - 1)[2]);
	}

	@Test
	public void firstRunReportIsSentOnce() {
		// Clearing the marker makes the next call behave as a first run. The count taken just
		// after lets the test ignore records sent earlier.
		PrefStore.getInstance().put("cn.zalsazo.firstrun", null);
		int sent = ComicServer.firstRuns().size();
		handler.sendFirstRunReport();
		handler.sendFirstRunReport();
		List<String[]> runs = ComicServer.firstRuns();
		// Two calls add only one record: the first sends and sets the marker to "1", and the
		// second sees the marker and skips.
		assertEquals(sent + 1, runs.size());
		// Index 1 of the record holds the app's version code.
		assertEquals(String.valueOf(AppUtils.getVersionCode()), runs.get(sent)[1]);
		assertEquals("1", PrefStore.getInstance().get("cn.zalsazo.firstrun"));
	}
}
