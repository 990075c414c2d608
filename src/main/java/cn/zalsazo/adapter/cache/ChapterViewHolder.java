package cn.zalsazo.adapter.cache;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zalsazo.R;

/**
 * Caches the view lookups for one chapter_item row: each getter searches the row once and then
 * returns the stored view. The ids are not named by role, so the id inside each getter decides
 * which view it returns.
 */
public final class ChapterViewHolder
{

	private TextView subTitleView;

	private TextView titleView;

	private TextView countView;

	private Button actionButton;

	View view = null;

	public ChapterViewHolder(View view_)
	{
		view = view_;
	}

	public final TextView getSubTitleView()
	{
		if (subTitleView == null)
		{
			subTitleView = (TextView) view.findViewById(R.id.chapter_title);
		}

		return subTitleView;
	}

	public final TextView getTitleView()
	{
		if (titleView == null)
		{
			titleView = (TextView) view.findViewById(R.id.chapter_count);
		}

		return titleView;
	}

	public final TextView getCountView()
	{
		if (countView == null)
		{
			countView = (TextView) view.findViewById(R.id.chapter_sub_title);
		}

		return countView;
	}

	/**
	 * bindView attaches the bookmark click listener to this button.
	 */
	public final Button getActionButton()
	{
		if (actionButton == null)
		{
			actionButton = (Button) view.findViewById(R.id.chapter_read);
		}

		return actionButton;
	}
}
