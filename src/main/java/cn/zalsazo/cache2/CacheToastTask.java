/*
 * Shows the storage-error toast on whatever thread runs it, creating it once and then reusing the
 * instance kept in PageCache.toast.
 */
package cn.zalsazo.cache2;

import android.widget.Toast;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.R;

final class CacheToastTask implements Runnable {
    @Override
    public final void run() {
        if (PageCache.toast == null)
            PageCache.toast = Toast.makeText(CrashApplication.getCurrent(), R.string.NoSDCardorPathError, Toast.LENGTH_SHORT);
        PageCache.toast.show();
    }
}
