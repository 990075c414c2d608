/*
 * Shows DownloadItem rows from the listitem_download layout and reuses recycled row views through
 * a ControlHolder kept in each view's tag. It holds two lists, and sortOrder picks one: 0 reads
 * the ascending list in order, and any other value reads the descending list from its end. Each
 * row's subtitle, progress bar and play/pause button come from the item's state, and both row
 * buttons call back into the item itself.
 */
package cn.zalsazo.adapter.download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zalsazo.R;
import cn.zalsazo.common.AppUtils;

import java.util.List;

final public class DownloadListAdapter extends BaseAdapter {
	List descendingItems = null ;
	List ascendingItems = null ;
	Activity activity = null ;

	private int sortOrder;

	public DownloadListAdapter(Activity activity , List ascItems ,List descItems){
		descendingItems = descItems ;
		ascendingItems  = ascItems ;
		this.activity = activity;
		sortOrder = 0 ;
	}

	final public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * Returns null for positions past the end. With a nonzero sortOrder and a descending list of
	 * 5, position 0 maps to index 4 and position 4 to index 0.
	 */
	final public DownloadItem getDownloadItem(int position) {
		if ( sortOrder == 0 ){
			if ( position < ascendingItems.size())
				return (DownloadItem) ascendingItems.get(position);
			else
				return null ;
		}else{
			if ( position < descendingItems.size())
				return (DownloadItem) descendingItems.get(descendingItems.size()-position-1);
			else
				return null ;
		}
	}

	final public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Override
	final public int getCount() {
		// The count follows the same list that getDownloadItem reads.
		return  sortOrder==0?ascendingItems.size():descendingItems.size();
	}

	@Override
	final public Object getItem(int position) {
		return  getDownloadItem(position);
	}

	@Override
	final public long getItemId(int position) {
		return position;
	}

	@Override
	final public View getView(int position, View convertView, ViewGroup parent) {
		final Activity activity = this.activity;
		ControlHolder  holder = null;

		if( convertView==null){
			convertView =  activity.getLayoutInflater().inflate(R.layout.listitem_download,null);
			holder = new ControlHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ControlHolder)convertView.getTag();
		}

		// Any failure while filling the row, including a null item, is printed, and the row is
		// returned as filled so far.
		try {
			DownloadItem item = getDownloadItem(position);

			holder.getCountView().setVisibility(View.GONE);

			String title = item.getDisplayName(activity);
			holder.getTitleView().setText(title);

			String subtitle = "" ;
			// State 7 shows complete, 0 or 4 queued, 6 blank, 8 out of space and 5 paused. Any
			// other state, such as 3, shows bytes done over the total plus the current speed.
			if( item.getState() == 7){
				subtitle = this.activity.getString(R.string.DownloadComplateAndRead);
			}else if ( item.getState() == 0 || item.getState() == 4 ){
				subtitle = this.activity.getString(R.string.Queued);
			}else if( item.getState() == 6 ){
				subtitle =  "";
			}else if( item.getState() == 8 ){
				subtitle =  this.activity.getString(R.string.txt_nospace) ;
			}else if( item.getState() == 5 ){
				subtitle =  this.activity.getString(R.string.pause) ;
			}else{
				subtitle = String.format("%1$s/%2$s",AppUtils.formatSize(item.getCompleteLen()),AppUtils.formatSize(item.getLength())) +
				"-" + item.getSpeedText();
			}

			holder.getTimeView().setText(subtitle);

			if ( item.getLength() > 0){
				// The value is widened to long before multiplying so that large sizes do not
				// overflow int. Example: 1,500,000 of 3,000,000 bytes gives 50.
				int p = (int) ((long) item.getCompleteLen()*100/item.getLength());
				holder.getProgressBar().setProgress(p);
			}else{
				holder.getProgressBar().setProgress(0);
			}

			// The item is the listener, so prev cancels that item and next pauses or resumes it.
			holder.getPrevButton().setOnClickListener(item);
			holder.getNextButton().setOnClickListener(item);

			// Only a paused or downloading task gets an enabled next button: play to resume, or
			// pause to pause.
			if( item.getState() == 5){
				holder.getNextButton().setImageResource(android.R.drawable.ic_media_play) ;
				holder.getNextButton().setEnabled(true);
			}else if( item.getState() == 3){
				holder.getNextButton().setImageResource(android.R.drawable.ic_media_pause) ;
				holder.getNextButton().setEnabled(true);
			}else{
				holder.getNextButton().setEnabled(false);
				holder.getNextButton().setImageResource(android.R.drawable.ic_media_pause) ;
			}
		}catch (Throwable xx){
			xx.printStackTrace();
		}

		return convertView;
	}
}
