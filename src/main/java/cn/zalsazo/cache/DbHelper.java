package cn.zalsazo.cache;

import cn.zalsazo.CrashApplication;

/**
 * The one helper of the app's local database (see CacheDbHelper2).
 */
public final class DbHelper extends CacheDbHelper2 {
	private static DbHelper instance = null;

	private DbHelper() {
		super(CrashApplication.getCurrent());
	}

	public static synchronized DbHelper getInstance() {
		if (instance == null) {
			instance = new DbHelper();
		}
		return instance;
	}
}
