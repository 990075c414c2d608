package cn.zalsazo;

import static org.junit.Assert.assertSame;

import cn.zalsazo.common.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashApplicationTest {
    @Test
    public void startInstallsCrashHandler() {
        assertSame(RuntimeEnvironment.getApplication(), CrashApplication.getCurrent());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
