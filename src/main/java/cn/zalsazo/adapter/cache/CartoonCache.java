/*
 * Keeps the bookshelf database of comic files. Importing a file reads its header into a
 * cartoon_list row, and createAdapter and queryTitle switch one shared ChapterAdapter between a
 * one-row-per-title list and the parts of one title. listCursor and partCursor are owned here and
 * closed before they are replaced, so createAdapter must run before queryTitle, and queryTitle
 * before deleteItem. Next-part entries live in next_cartoon_list: getNextItem reads them or
 * fetches them on the calling thread, fetchNext fetches on a new thread, and the writes are posted
 * through the static handler.
 */
package cn.zalsazo.adapter.cache;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.R;
import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.cache.DbHelper;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;
import cn.zalsazo.rmf.RandomAccessSource;
import cn.zalsazo.rmf.RmfException;
import cn.zalsazo.rmf.RmfFileReader;
import cn.zalsazo.rmf.RmfHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class CartoonCache
{
	private static CartoonCache instance = null;

	/**
	 * Created when the class is initialised, so NextItemWriter runs on the looper of whichever
	 * thread first touched CartoonCache.
	 */
	static Handler handler = new Handler();

	SQLiteDatabase db = null;

	private boolean sortByTitle = false;
	private boolean sortByPart = false;

	/**
	 * Bound to the thread that builds the singleton, which is where requestRefresh requeries both
	 * cursors.
	 */
	final Handler uiHandler = new RefreshHandler(this);

	Activity activity = null;
	ChapterAdapter adapter = null;
	/**
	 * partCursor is set by queryTitle and listCursor by createAdapter; each is closed here before
	 * a new query replaces it.
	 */
	Cursor partCursor = null;
	Cursor listCursor = null;

	private CartoonCache()
	{
		db = DbHelper.getInstance().getWritableDatabase();
		sortByTitle = PrefStore.getInstance().getBoolean("cn.zalsazo.bookshelf.sort.title");
		sortByPart = PrefStore.getInstance().getBoolean("cn.zalsazo.bookshelf.sort.part");
	}

	/**
	 * Built lazily on the first call, and that call's thread is the one uiHandler delivers to.
	 */
	public static CartoonCache getInstance()
	{
		if (instance == null)
		{
			instance = new CartoonCache();
		}
		return instance;
	}

	/**
	 * Blocking web lookup that returns null unless the list is non-null and its first element
	 * equals "1". Elements 1 to 4 then become fileId, cartoonName, title and subtitle.
	 */
	static BaseItem parseNext(String fileId)
	{
		BaseItem item = null;

		List<String> list = WebApi.getNextId(fileId);

		if (list != null && list.get(0).equals("1"))
		{
			item = new BaseItem(null);
			item.fileId = list.get(1);
			item.cartoonName = list.get(2);
			item.title = list.get(3);
			item.subtitle = list.get(4);
		}

		return item;
	}

	public final ChapterAdapter createAdapter(Activity activity_)
	{
		if (listCursor != null)
		{
			listCursor.close();
		}

		// max(_id) gives each grouped row the _id column that CursorAdapter needs. Only offline
		// rows are listed, one per title.
		String sql = "select max(_id) as _id,title from cartoon_list where [online] = 0 " + " group by title";

		if (sortByTitle)
		{
			sql = sql + " order by title desc";
		}
		else
		{
			sql = sql + " order by title asc";
		}

		listCursor = db.rawQuery(sql, null);

		// The adapter is built only once. Later calls keep the first activity and switch the
		// adapter back to title mode 0.
		if (adapter == null)
		{
			adapter = new ChapterAdapter(activity_, listCursor);
		}
		else
		{
			adapter.setCursor(listCursor, 0);
		}

		return adapter;
	}

	/**
	 * Checks the cache first; columns 1 to 4 map back to fileId, cartoonName, title and subtitle
	 * in the way NextItemWriter stored them. On a miss it fetches on the calling thread and posts
	 * the write, so the item is returned before it is cached.
	 */
	public final BaseItem getNextItem(String fileId)
	{
		BaseItem item = null;
		String sql = "select _id, next_file_id,next_title,next_part_index,next_sub_title from next_cartoon_list where file_id=?";
		Cursor cursor = db.rawQuery(sql, new String[]{fileId});
		if (cursor.moveToNext())
		{
			item = new BaseItem(null);
			item.fileId = cursor.getString(1);
			item.cartoonName = cursor.getString(2);
			item.title = cursor.getString(3);
			item.subtitle = cursor.getString(4);
		}
		else
		{
			item = parseNext(fileId);

			if (item != null)
			{
				writeNextItem(fileId, item);
			}
		}
		cursor.close();

		return item;
	}

	public final synchronized void deleteItem(int position, boolean deleteRmfFile)
	{
		// position indexes partCursor, and columns 0 and 5 are _id and path from the queryTitle
		// select.
		if (0 <= position && position < partCursor.getCount())
		{
			partCursor.moveToPosition(position);

			int _id = partCursor.getInt(0);
			String path = partCursor.getString(5);

			db.execSQL("DELETE FROM cartoon_list WHERE _id=?", new String[]{Integer.toString(_id)});

			if (deleteRmfFile)
			{
				File toDel = new File(path);
				if (toDel.exists() && toDel.canRead())
				{
					toDel.delete();
				}
			}

			// Both cursors are requeried because removing a title's last part drops that title
			// from the list.
			partCursor.requery();
			listCursor.requery();
		}
	}

	/**
	 * A path starting with http marks the row online and adds the webcat string to its title, so
	 * online and local copies group under different titles. A new file_id is inserted. An existing
	 * row is overwritten only when it was online and the new path is local: an online=1 row
	 * followed by a local import becomes online=0, while re-importing a local file changes
	 * nothing.
	 */
	public final void saveCartoonInfo(CartoonInfo info)
	{
		String sql = "select _id, online from cartoon_list where file_id=?";
		Cursor cursor = db.rawQuery(sql, new String[]{info.fileId});
		try
		{
			ContentValues values = new ContentValues();
			values.put("file_id", info.fileId);

			if (info.path.startsWith("http"))
			{
				values.put("online", 1);
				values.put("title", info.title + CrashApplication.getCurrent().getString(R.string.webcat));
			}
			else
			{
				values.put("online", 0);
				values.put("title", info.title);
			}

			values.put("part_index", info.partIndex);
			values.put("sub_title", info.subTitle);
			values.put("path", info.path);
			// queryTitle sorts parts by [order].
			values.put("[order]", (AppUtils.formatNumber(info.partIndex)));

			if (cursor.getCount() == 0)
			{
				db.insert("cartoon_list", null, values);
			}
			else
			{
				cursor.moveToNext();

				int online = cursor.getInt(1);

				if (!info.path.startsWith("http") && online == 1)
				{
					db.update("cartoon_list", values, "file_id=?", new String[]{info.fileId});
				}

			}
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}

	public final void writeNextItem(String fileId, BaseItem nextItem)
	{
		handler.post(new NextItemWriter(this, fileId, nextItem));
	}

	/**
	 * Read and I/O failures are only printed. fileId stays null unless the header was read and
	 * saved, and that gates the fetch.
	 */
	public final void importFile(String filePath, boolean forceRefresh)
	{
		try
		{
			RandomAccessSource fileSource = new RandomAccessSource(filePath);
			RmfFileReader reader = new RmfFileReader();
			String fileId = null;
			if (reader.open(fileSource))
			{
				RmfHeader header = reader.getHeader();
				CartoonInfo info = new CartoonInfo();

				info.fileId = header.id;
				fileId = info.fileId;

				info.partIndex = header.partIndex;
				info.path = filePath;
				info.subTitle = header.subTitle;
				info.title = header.title;

				saveCartoonInfo(info);
			}
			fileSource.close();
			if (forceRefresh && fileId != null)
			{
				fetchNext(fileId);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (RmfException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Takes effect on the next createAdapter call.
	 */
	public final void toggleTitleSort()
	{
		sortByTitle = !sortByTitle;

		PrefStore.getInstance().put("cn.zalsazo.bookshelf.sort.title", Boolean.valueOf(sortByTitle));
	}

	public final void deleteByTitle(int position, boolean deleteRmfFile)
	{
		String title = null;

		// position indexes listCursor, and title is its column 1.
		if (listCursor != null && 0 <= position && position < listCursor.getCount())
		{
			listCursor.moveToPosition(position);
			title = listCursor.getString(1);
		}

		// Files are deleted before the rows because their paths are read from those rows. The
		// delete below matches title alone, so every row with that title goes, whatever its online
		// flag.
		if (deleteRmfFile)
		{
			Cursor cursor = db.rawQuery("SELECT [path] FROM cartoon_list WHERE title=?", new String[]{title});
			try
			{
				while (cursor.moveToNext())
				{
					String path = cursor.getString(0);
					File toDel = new File(path);
					if (toDel.exists() && toDel.canRead())
					{
						toDel.delete();
					}
				}
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
			}
		}

		db.execSQL("DELETE FROM cartoon_list WHERE title=?", new String[]{title});

		listCursor.requery();
	}

	/**
	 * Starts a new thread on each call, with no check for a fetch already running for fileId.
	 */
	public final void fetchNext(String fileId)
	{
		new FetchNextThread(this, fileId).start();
	}

	/**
	 * Returns the first matching row's path, or null when fileId has no row.
	 */
	public final String getPath(String fileId)
	{
		String sql = "select path from cartoon_list where file_id=?";
		Cursor cursor = db.rawQuery(sql, new String[]{fileId});
		try
		{
			if (cursor.moveToNext())
			{
				return cursor.getString(0);
			}
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return null;
	}

	public final void togglePartSort()
	{
		sortByPart = !sortByPart;

		PrefStore.getInstance().put("cn.zalsazo.bookshelf.sort.part", Boolean.valueOf(sortByPart));
	}

	/**
	 * Checks online and local rows alike. Each file_id that lacks a next entry gets its own
	 * FetchNextThread.
	 */
	public final void refreshNextItems()
	{
		String sql = "select _id, file_id from cartoon_list";
		Cursor cursor = db.rawQuery(sql, null);
		try
		{
			while (cursor.moveToNext())
			{
				String toCheckId = cursor.getString(1);
				sql = "select _id, next_file_id from next_cartoon_list where file_id=?";
				Cursor cursor2 = db.rawQuery(sql, new String[]{toCheckId});
				try
				{
					if (!cursor2.moveToNext())
					{
						fetchNext(toCheckId);
					}
				}
				finally
				{
					if (cursor2 != null)
					{
						cursor2.close();
					}

				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}

	public final void addFile(String filePath)
	{
		importFile(filePath, false);
	}

	public final void requestRefresh()
	{
		// The requery happens on uiHandler's thread, so any thread can request it.
		uiHandler.sendEmptyMessage(0);
	}

	public final void queryTitle(String title)
	{
		if (partCursor != null)
		{
			partCursor.close();
		}

		// part_index is wrapped in fixed text for display, and sorting uses [order] instead.
		// Column 5 is the path that deleteItem reads.
		String sql = "select _id,file_id,title,'第'||part_index||'话' as part_index,sub_title,path from cartoon_list where title=?";

		if (sortByPart)
		{
			sql = sql + " order by [order] desc";
		}
		else
		{
			sql = sql + " order by [order] asc";
		}

		partCursor = db.rawQuery(sql, new String[]{title});
		// adapter must already exist, so createAdapter has to come first.
		adapter.setCursor(partCursor, 1);
	}

	/**
	 * Checks only local rows and deletes those whose file no longer exists. The open cursors are
	 * not requeried here.
	 */
	public final void removeMissingFiles()
	{
		String sql = "select _id, path from cartoon_list where online=0";
		Cursor cursor = db.rawQuery(sql, null);
		try
		{
			while (cursor.moveToNext())
			{
				int id = cursor.getInt(0);
				String path = cursor.getString(1);

				File check = new File(path);

				if (!check.exists())
				{
					db.execSQL("DELETE FROM cartoon_list WHERE _id=?", new String[]{Integer.toString(id)});
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}
}
