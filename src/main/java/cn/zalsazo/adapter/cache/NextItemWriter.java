package cn.zalsazo.adapter.cache;

import android.content.ContentValues;
import android.database.Cursor;

import cn.zalsazo.adapter.download.BaseItem;

/**
 * Replaces the stored next entry for fileId. The old row is deleted before the insert, so each
 * file_id keeps at most one row. Mapping follows parseNext: fileId is next_file_id, cartoonName next_title,
 * title next_part_index, subtitle next_sub_title.
 */
final class NextItemWriter implements Runnable
{
	final CartoonCache cache;

	final String fileId;

	final BaseItem nextItem;

	NextItemWriter(CartoonCache c, String id, BaseItem item)
	{
		cache = c;

		fileId = id;

		nextItem = item;
	}

	@Override
	public final void run()
	{
		String sql = "select _id, next_file_id from next_cartoon_list where file_id=?";
		Cursor cursor = cache.db.rawQuery(sql, new String[]{fileId});
		try
		{
			if (cursor.getCount() != 0)
			{
				// 删除旧的信息
				cache.db.delete("next_cartoon_list", "file_id=?", new String[]{fileId});
			}

			ContentValues values = new ContentValues();
			values.put("file_id", fileId);
			values.put("next_file_id", nextItem.fileId);
			values.put("next_title", nextItem.cartoonName);
			values.put("next_part_index", nextItem.title);
			values.put("next_sub_title", nextItem.subtitle);

			cache.db.insert("next_cartoon_list", null, values);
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
