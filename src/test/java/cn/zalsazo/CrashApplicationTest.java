/*
 * Checks that once the Robolectric application has started, CrashHandler's singleton is the
 * default handler for uncaught exceptions on every thread.
 */
package cn.zalsazo;

import static org.junit.Assert.assertSame;

import cn.zalsazo.common.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashApplicationTest {
    @Test
    public void startInstallsCrashHandler() {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
