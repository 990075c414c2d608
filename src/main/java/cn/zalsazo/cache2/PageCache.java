/*
 * Stores and reads page files in a .cache folder that sits inside an app folder on the chosen
 * storage volume. getStoragePath picks the volume from a saved preference, or falls back to the
 * external storage root and saves that. savePage creates both folders before it copies a stream
 * into a file. openPage and hasPage only look up readable files that already exist. Every path is
 * built through getStoragePath, so any call can post the storage-error toast when no volume is
 * usable.
 */
package cn.zalsazo.cache2;

import android.os.Environment;
import android.widget.Toast;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.common.StorageVolumes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PageCache {
    /**
     * Shared with CacheToastTask so that every storage failure shows the same toast instance.
     */
    static Toast toast;

    /**
     * Returns an open stream that the caller must close. Returns null when the cache folder or the
     * file is missing or unreadable, or when opening it throws, which is printed.
     */
    public static InputStream openPage(String name) {
        String cachePath = getStoragePath() + "/zalsazo/.cache";
        File cacheDir = new File(cachePath);
        InputStream input = null;
        if (cacheDir.exists())
            try {
                File file = new File(cachePath + "/" + name);
                if (file.exists() && file.canRead())
                    input = new FileInputStream(file);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        return input;
    }

    /**
     * Creates the app folder first and returns its path, or null when no storage volume is usable.
     */
    public static String getAppDir() {
        String path = null;
        if (prepareDir()) {
            path = getStoragePath();
            if (path != null)
                path = path + "/zalsazo";
        }
        return path;
    }

    /**
     * Copies input into the named file in 512-byte chunks until read returns zero or less. The
     * input stream itself is not closed here.
     */
    public static void savePage(String name, InputStream input) {
        boolean ready = prepareDir();
        int cacheReady = 0;
        if (ready) {
            String cachePath = getStoragePath() + "/zalsazo/.cache";
            File cacheDir = new File(cachePath);
            if (!cacheDir.exists())
                cacheDir.mkdir();
            cacheReady = 1;
        }
        if ((cacheReady != 0) && (input != null)) {
            String cachePath = getStoragePath() + "/zalsazo/.cache";
            byte[] buffer = new byte[512];
            File file = new File(cachePath + "/" + name);
            FileOutputStream output = null;
            try {
                file.createNewFile();
                output = new FileOutputStream(file);
                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0)
                        break;
                    output.write(buffer, 0, read);
                }
                output.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                // A page cut off by a failed read or write is not kept as a cached page.
                AppUtils.closeStream(output);
                file.delete();
            }
        }
    }

    /**
     * Returns false only when getStoragePath gives null. Otherwise it makes the app folder if it
     * is absent and returns true.
     */
    public static boolean prepareDir() {
        String root = getStoragePath();
        boolean result = false;
        if (root == null)
            return false;
        else {
            File appDir = new File(root + "/zalsazo");
            if (!appDir.exists())
                appDir.mkdir();
            result = true;
        }
        return result;
    }

    /**
     * Does the same lookup as openPage without opening a stream, so it is true only for an
     * existing readable file in the cache folder.
     */
    public static boolean hasPage(String name) {
        String cachePath = getStoragePath() + "/zalsazo/.cache";
        File cacheDir = new File(cachePath);
        boolean found = false;
        if (cacheDir.exists())
            try {
                File file = new File(cachePath + "/" + name);
                if (file.exists() && file.canRead())
                    found = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        return found;
    }

    /**
     * A saved volume other than the external root is kept only while StorageVolumes reports it
     * writable. The external root is kept without that check. When nothing is saved, the external
     * root is used and stored for later calls.
     */
    public static String getStoragePath() {
        String path = PrefStore.getInstance().getString("cn.zalsazo.storevolumepath");
        if (path != null) {
            if (!path.equals(getExternalRoot())
                    && (!StorageVolumes.get(CrashApplication.getCurrent()).isWritable(path)))
                path = null;
        } else {
            path = getExternalRoot();
            if (path != null)
                PrefStore.getInstance().putString("cn.zalsazo.storevolumepath", path);
        }
        // No usable storage: tell the user on the main thread
        if (path == null)
            CrashApplication.mainHandler.post(new CacheToastTask());
        return path;
    }

    /**
     * Non-null only when the storage state equals "mounted", the value of
     * Environment.MEDIA_MOUNTED.
     */
    private static String getExternalRoot() {
        String path = null;
        if ((Environment.getExternalStorageState() != null)
                && (Environment.getExternalStorageState().equals("mounted")))
            path = Environment.getExternalStorageDirectory().getPath();
        return path;
    }
}
