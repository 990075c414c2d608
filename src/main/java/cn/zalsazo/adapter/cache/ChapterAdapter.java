/*
 * Binds bookshelf rows in two layouts over whichever cursor CartoonCache supplies, and marks each
 * row with its auto bookmark from BookMarkDao. Mode 0 shows a title with the bookmarked part and
 * page and a resume button. Mode 1 shows a part with its bookmarked page, a completed note, or
 * nothing. newView tags each inflated row with a ChapterViewHolder that bindView reads back.
 */
package cn.zalsazo.adapter.cache;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import cn.zalsazo.R;
import cn.zalsazo.bookMark.BookMarkDao;
import cn.zalsazo.bookMark.BookMarkItem;

public final class ChapterAdapter extends CursorAdapter
{
	// 0: one row per title, 1: the parts of a single title
	private int mode;

	Activity activity = null;

	public ChapterAdapter(Activity context, Cursor c)
	{
		super(context, c);
		activity = context;
		mode = 0;
	}

	/**
	 * mode must match the cursor, because mode 1 reads file_id, part_index and sub_title, which
	 * only the parts query supplies.
	 */
	public final void setCursor(Cursor c, int mode)
	{
		changeCursor(c);
		this.mode = mode;
	}

	@Override
	public final void bindView(final View view, Context context, Cursor cursor)
	{

		// Rows are recycled, so every branch resets the visibility and listener of each view it
		// may have changed before.
		ChapterViewHolder holder = (ChapterViewHolder) view.getTag();
		BookMarkDao dao = BookMarkDao.getInstance();

		if (mode == 0)
		{
			final String title = cursor.getString(cursor.getColumnIndex("title"));
			BookMarkItem item = dao.findAutoByTitle(title);

			if (item != null)
			{
				holder.getActionButton().setVisibility(View.VISIBLE);
				holder.getCountView().setVisibility(View.VISIBLE);
				holder.getCountView().setText(String.format(activity.getString(R.string.search_result_chapter_part), item.partIndex, item.pageIndex));
				// The BookMarkItem itself is the click listener.
				holder.getActionButton().setOnClickListener(item);
			}
			else
			{
				holder.getActionButton().setVisibility(View.INVISIBLE);
				holder.getCountView().setVisibility(View.INVISIBLE);
				holder.getActionButton().setOnClickListener(null);
			}

			holder.getSubTitleView().setVisibility(View.GONE);
			holder.getTitleView().setVisibility(View.VISIBLE);
			holder.getTitleView().setText(title);
		}
		else
		{
			final String fileId = cursor.getString(cursor.getColumnIndex("file_id"));
			BookMarkItem item = dao.findAutoByFile(fileId);
			// A completed bookmark gets the completed text but no resume button.
			if (item != null && !item.completed)
			{
				holder.getActionButton().setVisibility(View.VISIBLE);
				holder.getCountView().setVisibility(View.VISIBLE);
				holder.getCountView().setText(String.format(activity.getString(R.string.search_result_frame_key), item.pageIndex));
				holder.getActionButton().setOnClickListener(item);
			}
			else
			{
				if (item != null && item.completed)
				{
					holder.getCountView().setVisibility(View.VISIBLE);
					holder.getCountView().setText(R.string.search_result_frame_completed);
				}
				else
				{
					holder.getCountView().setVisibility(View.INVISIBLE);
				}

				holder.getActionButton().setVisibility(View.INVISIBLE);
				holder.getActionButton().setOnClickListener(null);
			}

			holder.getSubTitleView().setVisibility(View.VISIBLE);
			holder.getTitleView().setVisibility(View.VISIBLE);
			// In this mode the title view shows the wrapped part number from queryTitle.
			holder.getTitleView().setText(cursor.getString(cursor.getColumnIndex("part_index")));
			holder.getSubTitleView().setText(cursor.getString(cursor.getColumnIndex("sub_title")));
		}
	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup parent)
	{

		// With a null parent the root is not attached, and the holder tag lets bindView skip the
		// view lookups.
		View view = activity.getLayoutInflater().inflate(R.layout.chapter_item, null);

		ChapterViewHolder holder = new ChapterViewHolder(view);

		view.setTag(holder);

		return view;
	}
}
