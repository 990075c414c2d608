/*
 * Draws CheckableItem rows from the listitem_check layout and reuses recycled row views through an
 * ItemViewHolder kept in each view's tag. Rows for locally cached items are forced unchecked, get
 * a disabled checkbox and grey text. setCheckable decides whether checkboxes show at all. A
 * visible checkbox is wired to write its state back into its row's item.
 */
package cn.zalsazo.adapter.checklist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import cn.zalsazo.R;

import java.util.List;

final public class CheckableListAdapter  extends ArrayAdapter{
	private boolean checkable = false ;

	public CheckableListAdapter(Context context, List objects) {
		super(context, 0, objects);
	}

	final public void setCheckable(boolean check){
		checkable = check ;
	}

	@Override
	final public View getView(int position, View convertView, ViewGroup parent) {
		// The context must be an Activity, because its layout inflater is used; any other Context
		// fails this cast.
		final Activity activity = (Activity)getContext();
		ItemViewHolder	holder  ;
		if ( convertView == null ){
			convertView = activity.getLayoutInflater().inflate(R.layout.listitem_check,null);
			holder = new ItemViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder)convertView.getTag();
		}

		CheckableItem item = (CheckableItem)getItem(position);

		if (item.isLocallyCached()){
			item.setChecked(false);
			holder.getCheckBox().setEnabled(false);
			holder.getTitleView().setTextColor(getContext().getResources().getColor(R.color.disable_text));
			holder.getSubtitleView().setTextColor(getContext().getResources().getColor(R.color.disable_text));
		}else{
			holder.getCheckBox().setEnabled(true);
			holder.getTitleView().setTextColor(getContext().getResources().getColor(R.color.white_text));
			holder.getSubtitleView().setTextColor(getContext().getResources().getColor(R.color.white_text));
		}

		if ( checkable ){
			holder.getCheckBox().setVisibility(View.VISIBLE);
			// The listener is attached before setChecked so that a recycled box now reports into
			// this row's item, and setting the state echoes the same value back into it.
			holder.getCheckBox().setOnCheckedChangeListener(item);
			holder.getCheckBox().setChecked(item.isChecked());
		}else{
			holder.getCheckBox().setVisibility(View.GONE);
		}

		holder.getTitleView().setText(item.toString());

		// A null subtitle clears the text so that a recycled row does not keep the previous item's
		// subtitle.
		if ( item.subtitle != null )
			holder.getSubtitleView().setText(item.subtitle);
		else
			holder.getSubtitleView().setText("");

		return convertView;
	}
}
