/*
 * Stores bookmarks in the book_mark table through DbHelper's writable database and reads them back
 * through the v_book_mark view. auto_flag separates manual marks (0), a single auto mark shared by
 * all files (1) and per-file reading positions (2). Two long-lived cursors feed the
 * SimpleCursorAdapter instances shown by BookMarkList: one holds marks 0 and 1, and the other
 * holds the manual marks of currentFileId. insert, deleteItem and saveAutoMark write straight to
 * the database and then requery the cursors, so list positions given to getItem and deleteItem
 * resolve against the rows on screen.
 */
package cn.zalsazo.bookMark;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.SimpleCursorAdapter;

import cn.zalsazo.R;
import cn.zalsazo.cache.DbHelper;

public final class BookMarkDao {

	/**
	 * Lazily created shared instance, so every caller sees the same cursors and adapters.
	 */
	static BookMarkDao instance = null;

	private SQLiteDatabase db = null;

	SimpleCursorAdapter listAdapter = null;
	SimpleCursorAdapter fileAdapter = null;

	/**
	 * allCursor backs the all-bookmarks list and fileCursor the list for currentFileId; list
	 * positions index these cursors directly.
	 */
	Cursor allCursor = null;
	Cursor fileCursor = null;

	String currentFileId = null;

	private BookMarkDao() {
		db = DbHelper.getInstance().getWritableDatabase();
	}

	public static BookMarkDao getInstance() {
		if (instance == null) {
			instance = new BookMarkDao();
		}
		return instance;
	}

	/**
	 * Called after each write so both lists reload through their adapters' cursors.
	 */
	private void requeryCursors() {
		if (allCursor != null) {
			allCursor.requery();
		}
		if (fileCursor != null) {
			fileCursor.requery();
		}
	}

	/**
	 * Returns 0 while the cursor for that mode has not been created.
	 */
	public final int countItems(boolean fileMode) {
		int rc = 0;
		if (!fileMode) {
			if (allCursor != null) {
				rc = allCursor.getCount();
			}
		} else {
			if (fileCursor != null) {
				rc = fileCursor.getCount();
			}
		}
		return rc;
	}

	public final SimpleCursorAdapter getAllAdapter(Activity owner) {
		// The adapter is built once. Later calls return it without requerying, even for a
		// different Activity.
		if (listAdapter == null) {
			if (allCursor != null) {
				allCursor.requery();
			} else {
				// The auto_flag 1 row sorts ahead of manual rows (0), with the newest _id first
				// within each group.
				allCursor = db
						.rawQuery(
								"select * from v_book_mark where auto_flag = 0 or auto_flag = 1 order by auto_flag desc, _id desc",
								null);
			}
			listAdapter = new SimpleCursorAdapter(owner,
					R.layout.item_list_book_mark, allCursor, new String[] {
							"name", "title", "part_index", "sub_title",
							"page_index" }, new int[] { R.id.book_mark_name,
							R.id.book_mark_title, R.id.book_mark_part_index,
							R.id.book_mark_sub_title,
							R.id.book_mark_page_index });
		}
		return listAdapter;
	}

	public final SimpleCursorAdapter getFileAdapter(Activity owner, String fileId) {
		// 检查参数
		if (fileAdapter != null && fileId != null
				&& fileId.equals(this.currentFileId)) {
			return fileAdapter;
		}
		// Any fileId other than the current one, including null, gets a fresh cursor; a new
		// adapter is always built below.
		if (fileCursor != null && fileId != null
				&& fileId.equals(this.currentFileId)) {
			fileCursor.requery();
		} else {
			fileCursor = db
					.rawQuery(
							"select * from v_book_mark where file_id = ? and auto_flag = 0 order by _id desc",
							new String[] { fileId });
			this.currentFileId = fileId;
		}
		fileAdapter = new SimpleCursorAdapter(owner,
				R.layout.item_list_book_mark_file, fileCursor, new String[] {
						"name", "page_index" }, new int[] {
						R.id.book_mark_name, R.id.book_mark_page_index });
		return fileAdapter;
	}

	/**
	 * Fills only path and pageIndex from the row at index, and returns null when that mode's
	 * cursor does not exist.
	 */
	public final BookMarkItem getItem(int index, boolean fileMode) {
		BookMarkItem item = null;
		if (!fileMode) {
			if (allCursor != null) {
				allCursor.moveToPosition(index);
				int columnIndex;
				item = new BookMarkItem();
				columnIndex = allCursor.getColumnIndex("path");
				item.path = allCursor.getString(columnIndex);
				columnIndex = allCursor.getColumnIndex("page_index");
				item.pageIndex = allCursor.getInt(columnIndex);
				Log.d("d", "d");
			}
		} else {
			if (fileCursor != null) {
				fileCursor.moveToPosition(index);
				int columnIndex;
				item = new BookMarkItem();
				columnIndex = fileCursor.getColumnIndex("path");
				item.path = fileCursor.getString(columnIndex);
				columnIndex = fileCursor.getColumnIndex("page_index");
				item.pageIndex = fileCursor.getInt(columnIndex);
				Log.d("d", "d");
			}
		}
		return item;
	}

	/**
	 * Reads the newest auto_flag 2 row for a title, or returns null when none matches; a
	 * read_complate value of 1 maps to completed.
	 */
	public final BookMarkItem findAutoByTitle(String title) {
		BookMarkItem item = null;
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select * from v_book_mark where auto_flag = 2 and title = ? order by time desc",
							new String[] { title });
			if (cursor.getCount() > 0) {
				item = new BookMarkItem();
				cursor.moveToFirst();
				item.fileId = cursor.getString(cursor.getColumnIndex("file_id"));
				item.partIndex = cursor.getString(cursor
						.getColumnIndex("part_index"));
				item.pageIndex = cursor.getInt(cursor
						.getColumnIndex("page_index"));
				item.path = cursor.getString(cursor.getColumnIndex("path"));
				item.completed = cursor.getInt(cursor
						.getColumnIndex("read_complate")) == 1;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return item;
	}

	/**
	 * Writes a manual bookmark (auto_flag 0) with only file_id, page_index and name; other columns
	 * read later through v_book_mark are not set here.
	 */
	public final void insert(BookMarkItem item) {
		ContentValues values = new ContentValues();
		values.put("file_id", item.fileId);
		values.put("page_index", item.pageIndex);
		values.put("name", item.name);
		values.put("auto_flag", 0);

		this.db.insert("book_mark", null, values);

		this.requeryCursors();
	}

	/**
	 * Same lookup as findAutoByTitle, matched on file_id instead of title.
	 */
	public final BookMarkItem findAutoByFile(String fileId) {
		BookMarkItem item = null;
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select * from v_book_mark where auto_flag = 2 and file_id = ? order by time desc",
							new String[] { fileId });
			if (cursor.getCount() > 0) {
				item = new BookMarkItem();
				cursor.moveToFirst();
				item.fileId = cursor.getString(cursor.getColumnIndex("file_id"));
				item.partIndex = cursor.getString(cursor
						.getColumnIndex("part_index"));
				item.pageIndex = cursor.getInt(cursor
						.getColumnIndex("page_index"));
				item.path = cursor.getString(cursor.getColumnIndex("path"));
				item.completed = cursor.getInt(cursor
						.getColumnIndex("read_complate")) == 1;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return item;
	}

	/**
	 * Deletes the book_mark row whose _id sits at index in the chosen cursor. In all mode, index 0
	 * can be the auto_flag 1 row, because it sorts first.
	 */
	public final void deleteItem(int index, boolean fileMode) {
		if (!fileMode) {
			if (allCursor != null) {
				allCursor.moveToPosition(index);
				int columnIndex = allCursor.getColumnIndex("_id");
				int _id = allCursor.getInt(columnIndex);
				db.execSQL("DELETE FROM book_mark WHERE _id=?",
						new String[] { Integer.toString(_id) });
				this.requeryCursors();
			}
		} else {
			if (fileCursor != null) {
				fileCursor.moveToPosition(index);
				int columnIndex = fileCursor.getColumnIndex("_id");
				int _id = fileCursor.getInt(columnIndex);
				db.execSQL("DELETE FROM book_mark WHERE _id=?",
						new String[] { Integer.toString(_id) });
				this.requeryCursors();
			}
		}
	}

	/**
	 * Keeps two auto rows: one auto_flag 1 row shared by all files and one auto_flag 2 row per
	 * file_id, each stamped with the current time.
	 */
	public final void saveAutoMark(BookMarkItem item) {
		// 文件信息
		ContentValues values = new ContentValues();
		values.put("file_id", item.fileId);
		values.put("page_index", item.pageIndex);
		values.put("name", "[自动书签]");
		values.put("auto_flag", 1);
		if (item.completed) {
			values.put("read_complate", 1);
		} else {
			values.put("read_complate", 0);
		}
		values.put("time", System.currentTimeMillis());

		// 查找是否存在自动标签
		Cursor cursor = db.rawQuery(
				"select _id from book_mark where auto_flag = ?", new String[] {
						"1" });

		try {
			// With one row, it updates in place. With several, it deletes them all and inserts
			// one, so three rows become one. With none, it inserts.
			if (cursor.getCount() == 1) {
				// 更新
				this.db.update("book_mark", values, "auto_flag = ?",
						new String[] { "1" });
			} else if (cursor.getCount() > 1) {
				this.db.delete("book_mark", "auto_flag = ?",
						new String[] { "1" });
				this.db.insert("book_mark", null, values);
			} else {
				this.db.insert("book_mark", null, values);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 记忆信息
		values = new ContentValues();
		values.put("file_id", item.fileId);
		values.put("page_index", item.pageIndex);
		values.put("name", "[自动书签]");
		values.put("auto_flag", 2);
		if (item.completed) {
			values.put("read_complate", 1);
		} else {
			values.put("read_complate", 0);
		}
		values.put("time", System.currentTimeMillis());

		// 查找是否存在自动标签
		cursor = db
				.rawQuery(
						"select _id from book_mark where auto_flag = ? and file_id = ?",
						new String[] { "2", item.fileId });
		try {
			// Same rule scoped to this file_id, so other files' auto_flag 2 rows are left as they
			// are.
			if (cursor.getCount() == 1) {
				// 更新
				this.db.update("book_mark", values,
						"auto_flag = ? and file_id = ?", new String[] { "2",
								item.fileId });
			} else if (cursor.getCount() > 1) {
				this.db.delete("book_mark", "auto_flag = ? and file_id = ?",
						new String[] { "2", item.fileId });
				this.db.insert("book_mark", null, values);
			} else {
				this.db.insert("book_mark", null, values);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Requeried after both writes so an open list shows the new auto_flag 1 row.
		this.requeryCursors();

	}

}
