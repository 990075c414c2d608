/*
 * Caches the checkbox, title and subtitle views of one inflated list row, so each is looked up by
 * id only on first access. CheckableListAdapter stores one holder per row view in that view's tag.
 */
package cn.zalsazo.adapter.checklist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.zalsazo.R;

public final class ItemViewHolder
{
	private CheckBox checkBox ;
	private TextView titleView ;
	private TextView subtitleView ;
	View view  = null ;

	public ItemViewHolder(View view) {
		this.view = view ;
	}

	public TextView getSubtitleView() {
		if (subtitleView == null ){
			subtitleView = (TextView)view.findViewById(R.id.subtitle) ;
		}
		return subtitleView;
	}

	public TextView getTitleView() {
		if( titleView == null ){
			titleView = (TextView)view.findViewById(R.id.title) ;
		}
		return titleView;
	}

	public CheckBox getCheckBox() {
		if ( checkBox == null )
			checkBox = (CheckBox)view.findViewById(R.id.check) ;
		return checkBox;
	}

}
