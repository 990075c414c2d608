/*
 * Application subclass that keeps a static reference to itself, initialises the crash handler and
 * registers a screen-on receiver. It then starts a background thread that clears crash reports and
 * sends a first-run report, so that work stays off onCreate.
 */
package cn.zalsazo;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import cn.zalsazo.common.CrashHandler;

public class CrashApplication extends Application {
    private static Application currentApplication = null;
    
    public static Handler mainHandler = new Handler();
    
    public static Application getCurrent() {
        return currentApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the rest of onCreate runs. getCurrent() returns null until this point.
        currentApplication = this;
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        // SCREEN_ON reaches only receivers registered at run time; this one lives with the process.
        registerReceiver(new ScreenOnReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
        // The crash handler is initialised above, before InitThread uses it on its own thread.
        Thread initThread = new InitThread(this, crashHandler);
        initThread.start();
    }
}
