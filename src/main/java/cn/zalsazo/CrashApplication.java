package cn.zalsazo;

import android.app.Application;
import android.os.Handler;

import cn.zalsazo.common.CrashHandler;

/**
 * Keeps a static handle to the running application and sets up crash handling before other startup
 * work.
 */
public class CrashApplication extends Application {
    private static Application currentApplication = null;
    
    public static Handler mainHandler = new Handler();
    
    public static Application getCurrent() {
        return currentApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getCurrent() returns null until this line has run.
        currentApplication = this;
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        // Report cleanup and the first-run report run off the main thread.
        Thread initThread = new InitThread(this, crashHandler);
        initThread.start();
    }
}
