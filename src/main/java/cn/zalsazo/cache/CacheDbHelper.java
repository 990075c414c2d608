/*
 * A single SQLiteOpenHelper for cache_db, a cache that maps a key to a data blob with an etag and
 * a timestamp. The schema is created and upgraded by running SQL scripts read from the app's
 * assets. save, load and deleteExpired are synchronized on the helper. Each opens the writable
 * database and closes it before returning, so no handle is kept between calls.
 */
package cn.zalsazo.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.zalsazo.CrashApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class CacheDbHelper extends SQLiteOpenHelper {

	private static CacheDbHelper instance = null;

	AssetManager assets;

	private CacheDbHelper(Context context) {
		super(context, "cache_db", null, 1);
		this.assets = context.getAssets();
	}

	/**
	 * Built lazily from the context returned by CrashApplication.getCurrent().
	 */
	public static CacheDbHelper getInstance() {
		if (instance == null) {
			instance = new CacheDbHelper(CrashApplication.getCurrent());
		}
		return instance;
	}

	private void runSqlScript(SQLiteDatabase db, final String file) {
		InputStream sqlFileInputStream = null;
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlFileInputStream = this.assets.open(file);

			InputStreamReader reader = new InputStreamReader(sqlFileInputStream);
			BufferedReader bufReader = new BufferedReader(reader);

			String sql;
			// Lines accumulate until one contains a semicolon, and then the buffered text runs as
			// one statement. For example, "CREATE TABLE t (" and "a INT);" run together. Text
			// after the last semicolon never runs.
			while ((sql = bufReader.readLine()) != null) {
				sqlBuffer.append(sql + "\n");
				// 如果以分号作sql语句结束标记
				if (sql.indexOf(";") != -1) {
					String execSql = sqlBuffer.toString();
					sqlBuffer.delete(0, sqlBuffer.length());
					db.execSQL(execSql);
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				sqlFileInputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public final synchronized long save(CacheEntry entryCache) {
		long id = 0;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// Nothing is written and 0 is returned when any required field is null; finally still
			// closes the database.
			if (entryCache == null || entryCache.key == null
					|| entryCache.etag == null || entryCache.data == null) {
				return id;
			}
			// 不允许重复key
			db.delete("cache", "hash_code=?", new String[] { entryCache.key });
			// 存储
			ContentValues values = new ContentValues();
			values.put("hash_code", entryCache.key);
			values.put("etag", entryCache.etag);
			values.put("time", entryCache.timestamp);
			values.put("data", entryCache.data);
			// insert returns the new row id, or -1 on failure.
			id = db.insert("cache", null, values);
		} finally {
			db.close();
		}
		return id;
	}

	public final synchronized CacheEntry load(String key) {
		Cursor cursor = null;
		CacheEntry cacheEntry = null;
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			cursor = db.rawQuery("select * from cache where hash_code = ?",
					new String[] { key });
			// Only the first matching row is read, and null is returned when none matches.
			while (cursor.moveToNext()) {
				cacheEntry = new CacheEntry(this);
				cacheEntry.key = cursor.getString(cursor
						.getColumnIndex("hash_code"));
				cacheEntry.data = cursor.getBlob(cursor.getColumnIndex("data"));
				cacheEntry.etag = cursor.getString(cursor
						.getColumnIndex("etag"));
				cacheEntry.timestamp = cursor.getLong(cursor
						.getColumnIndex("time"));
				break;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return cacheEntry;
	}

	public final synchronized void deleteExpired() {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// 7天前
			db.delete("cache", "[time]<?",
					new String[] { Long.toString(System.currentTimeMillis()
							- (24 * 3600000 * 7)) });
		} finally {
			db.close();
		}
	}

	public final CacheEntry newEntry() {
		CacheEntry entryCache = new CacheEntry(this);
		return entryCache;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		this.runSqlScript(db, "db_cache_create_sql");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// The update script runs first, and then the create script builds the schema again.
		this.runSqlScript(db, "db_cache_update_sql");
		this.runSqlScript(db, "db_cache_create_sql");
	}
}
