package cn.zalsazo.adapter.cache;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zalsazo.R;

/**
 * Caches the view lookups for one chapter_item row: each getter searches the row once and then
 * returns the stored view. Field names do not match the getters, so the id inside each getter
 * decides which view it returns.
 */
public final class ChapterViewHolder
{

	private TextView countView;

	private TextView titleView;

	private TextView actionButton;

	private Button button;

	View view = null;

	public ChapterViewHolder(View view_)
	{
		view = view_;
	}

	public final TextView getSubTitleView()
	{
		if (countView == null)
		{
			countView = (TextView) view.findViewById(R.id.chapter_title);
		}

		return countView;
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
		if (actionButton == null)
		{
			actionButton = (TextView) view.findViewById(R.id.chapter_sub_title);
		}

		return actionButton;
	}

	/**
	 * bindView attaches the bookmark click listener to this button.
	 */
	public final Button getActionButton()
	{
		if (button == null)
		{
			button = (Button) view.findViewById(R.id.chapter_read);
		}

		return button;
	}
}
