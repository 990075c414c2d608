/*
 * Opens the SQLite file zalsazo_db at schema version 1 through the application context, so callers
 * need no Context. On first open, onCreate builds four tables and one view.
 */
package cn.zalsazo.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.zalsazo.CrashApplication;

/**
 * The app's local database: downloads, local chapters, their next chapters and bookmarks. One
 * instance serves the whole process, and its database stays open.
 */
public final class DbHelper extends SQLiteOpenHelper {
	private static DbHelper instance = null;

	private DbHelper() {
		super(CrashApplication.getCurrent(), "zalsazo_db", null, 1);
	}

	/**
	 * Synchronized, so two threads calling it first both get the same instance.
	 */
	public static synchronized DbHelper getInstance() {
		if (instance == null) {
			instance = new DbHelper();
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each download row keeps its target url and file_path beside the total length and the
		// complate_len count.
		db.execSQL("create table download_list (_id integer primary key autoincrement, data_base_item_ID text,"
				+ " file_id text, cartoon_name text, part_index text, sub_title text, highQuality integer,"
				+ " inited integer, screen_width integer, screen_height integer, url text, file_path text,"
				+ " length integer, complate_len integer, curr_state integer)");
		// The column is bracketed because order is an SQL keyword.
		db.execSQL("create table cartoon_list (_id integer primary key autoincrement, file_id text, title text,"
				+ " part_index text, sub_title text, path text, online integer, [order] text)");
		db.execSQL("create table next_cartoon_list (_id integer primary key autoincrement, file_id text,"
				+ " next_file_id text, next_title text, next_part_index text, next_sub_title text)");
		db.execSQL("create table book_mark (_id integer primary key autoincrement, file_id text, page_index integer,"
				+ " name text, auto_flag integer, read_complate integer default 0, time integer)");
		// This is an inner join, so a bookmark whose file_id has no cartoon_list row is left out,
		// and a bookmark with two matching rows appears twice.
		db.execSQL("create view v_book_mark as select b._id as _id, b.file_id as file_id, b.page_index as page_index,"
				+ " b.name as name, b.auto_flag as auto_flag, b.read_complate as read_complate, b.time as time,"
				+ " c.title as title, c.part_index as part_index, c.sub_title as sub_title, c.path as path"
				+ " from book_mark b join cartoon_list c on b.file_id = c.file_id");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
