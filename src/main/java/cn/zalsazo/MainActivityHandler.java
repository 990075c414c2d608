/*
 * Main-thread handler that fills the home screen's sections from posted messages. Each message's
 * what field selects a Section by its enum hashCode, and obj carries that section's data: a string
 * for the announcement, KeyValue arrays for news and recommendations, and Article arrays for the
 * hot, short-latest and latest lists. Every clickable view gets a prefix-plus-id tag and the
 * activity as its click listener, so the activity resolves taps from the tag alone. Thumbnails are
 * requested from the shared ImageLoader with that same id.
 */
package cn.zalsazo;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalsazo.common.KeyValue;
import cn.zalsazo.imageloader.Article;
import cn.zalsazo.imageloader.ImageLoader;
import cn.zalsazo.imageloader.Section;

final class MainActivityHandler extends Handler {
	final MainActivity activity;
	
	/**
	 * The implicit no-argument Handler constructor binds to the creating thread's Looper, so this
	 * must be created on the UI thread for the view updates below to be legal.
	 */
	MainActivityHandler(final MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void handleMessage(final Message message) {
		// Enum hash codes are identity-based and differ between runs, so senders must use the same
		// constant's hashCode() within the same process.
		if (message.what == Section.Announcement.hashCode()) {
			activity.announcementView.setText(message.obj.toString());
		} else if (message.what == Section.News.hashCode()) {
			KeyValue[] tmpNews = (KeyValue[]) message.obj;
			// The news array needs at least three elements; a null entry leaves the matching view
			// with whatever it showed before.
			if (tmpNews[0] != null) {
				activity.newsView1.setTag("NEWS" + tmpNews[0].getKey());
				activity.newsView1.setText(tmpNews[0].getValue().trim());
				activity.newsView1.setOnClickListener(activity);
			}
			if (tmpNews[1] != null) {
				activity.newsView2.setTag("NEWS" + tmpNews[1].getKey());
				activity.newsView2.setText(tmpNews[1].getValue().trim());
				activity.newsView2.setOnClickListener(activity);
			}
			if (tmpNews[2] != null) {
				activity.newsView3.setTag("NEWS" + tmpNews[2].getKey());
				activity.newsView3.setText(tmpNews[2].getValue().trim());
				activity.newsView3.setOnClickListener(activity);
			}
		} else if (message.what == Section.Recommend.hashCode() && message.obj != null) {
			KeyValue[] tmpRecommends = (KeyValue[]) message.obj;
			ImageView tmpIcon;
			TextView tmpTitle;
			Button clickBtn;
			LayoutInflater inflater = activity.getLayoutInflater();
			// Clearing first makes each message replace the list instead of appending to it.
			activity.recommendLayout.removeAllViews();
			for (int i = 0; i < tmpRecommends.length; i++) {
				if (tmpRecommends[i] != null) {
					// Inflated with attachToRoot false so the parent supplies layout params; the
					// view is added explicitly below.
					View itemView = inflater.inflate(R.layout.recommend_item,
							activity.recommendLayout, false);
					tmpIcon = (ImageView) itemView.findViewById(R.id.recommend_icon);
					tmpTitle = (TextView) itemView.findViewById(R.id.recommend_title);
					clickBtn = (Button) itemView.findViewById(R.id.item_btn);
					// Icon and button share one tag, so a tap on either reaches the activity's
					// click handler with the same id.
					tmpIcon.setTag("CARTOON" + tmpRecommends[i].getKey());
					tmpIcon.setOnClickListener(activity);
					clickBtn.setTag("CARTOON" + tmpRecommends[i].getKey());
					clickBtn.setOnClickListener(activity);
					tmpTitle.setText(tmpRecommends[i].getValue());
					ImageLoader.getInstance().load(tmpIcon, tmpRecommends[i].getKey());
					activity.recommendLayout.addView(itemView);
				}
			}
		} else if (message.what == Section.Hot.hashCode()) {
			// The hot loading indicator is stopped before the rebuild, even if the array holds no
			// entries.
			activity.stopLoading(activity.hotLoading);
			Article[] tmpHotArticles = (Article[]) message.obj;
			TextView tmpAuthor;
			TextView tmpData;
			TextView tmpNotice;
			TextView tmpType;
			Button clickBtn;
			LayoutInflater inflater = activity.getLayoutInflater();

			activity.hotLayout.removeAllViews();
			for (int i = 0; i < tmpHotArticles.length; i++) {
				if (tmpHotArticles[i] != null) {
					View itemView = inflater.inflate(R.layout.item, activity.hotLayout, false);
					ImageView tmpIcon = (ImageView) itemView.findViewById(R.id.item_thumbnail);
					// For articles, getTitle serves as the item id: it keys both the thumbnail
					// load and the click tags.
					ImageLoader.getInstance().load(tmpIcon, tmpHotArticles[i].getTitle());
					tmpAuthor = (TextView) itemView.findViewById(R.id.item_title);
					tmpData = (TextView) itemView.findViewById(R.id.item_date);
					tmpNotice = (TextView) itemView.findViewById(R.id.item_description);
					tmpType = (TextView) itemView.findViewById(R.id.item_type);
					tmpAuthor.setText(tmpHotArticles[i].getAuthor());
					tmpData.setText("作者：" + tmpHotArticles[i].getSummary());
					tmpNotice.setText("");
					tmpType.setText("类型：" + tmpHotArticles[i].getDate());
					clickBtn = (Button) itemView.findViewById(R.id.item_btn);
					tmpIcon.setTag("CARTOON" + tmpHotArticles[i].getTitle());
					tmpIcon.setOnClickListener(activity);
					clickBtn.setTag("CARTOON" + tmpHotArticles[i].getTitle());
					clickBtn.setOnClickListener(activity);
					activity.hotLayout.addView(itemView);
				}
			}
			// Runs only after every hot item view has been added.
			MainActivity.onHotListLoaded(activity);
		} else if (message.what == Section.LatestShort.hashCode()) {
			Article[] latestShort = (Article[]) message.obj;
			LayoutInflater inflater = activity.getLayoutInflater();
			// Clears the latest layout. Latest messages append without clearing, so a LatestShort
			// message must arrive first if its block is to stay above the full items.
			activity.latestLayout.removeAllViews();

			// One block with six fixed slots; the array needs at least six elements, and a null
			// entry leaves that slot's layout text.
			View blockView = inflater.inflate(R.layout.update_list,activity.latestLayout, false);
			if (latestShort[0] != null) {
				TextView tmpTxt = (TextView) blockView.findViewById(R.id.list_item1);
				// Html.fromHtml renders the u tag, so the entry shows underlined.
				tmpTxt.setText(Html.fromHtml("<u>" + latestShort[0].getAuthor()+ "</u>"));
				tmpTxt.setTag("CARTOON" + latestShort[0].getTitle());
				tmpTxt.setOnClickListener(activity);
			}
			if (latestShort[1] != null) {
				TextView tmpTxt2 = (TextView) blockView.findViewById(R.id.list_item2);
				tmpTxt2.setText(Html.fromHtml("<u>" + latestShort[1].getAuthor()+ "</u>"));
				tmpTxt2.setTag("CARTOON" + latestShort[1].getTitle());
				tmpTxt2.setOnClickListener(activity);
			}
			if (latestShort[2] != null) {
				TextView tmpTxt3 = (TextView) blockView.findViewById(R.id.list_item3);
				tmpTxt3.setText(Html.fromHtml("<u>" + latestShort[2].getAuthor()+ "</u>"));
				tmpTxt3.setTag("CARTOON" + latestShort[2].getTitle());
				tmpTxt3.setOnClickListener(activity);
			}
			if (latestShort[3] != null) {
				TextView tmpTxt4 = (TextView) blockView.findViewById(R.id.list_item4);
				tmpTxt4.setText(Html.fromHtml("<u>" + latestShort[3].getAuthor()+ "</u>"));
				tmpTxt4.setTag("CARTOON" + latestShort[3].getTitle());
				tmpTxt4.setOnClickListener(activity);
			}
			if (latestShort[4] != null) {
				TextView tmpTxt5 = (TextView) blockView.findViewById(R.id.list_item5);
				tmpTxt5.setText(Html.fromHtml("<u>" + latestShort[4].getAuthor()+ "</u>"));
				tmpTxt5.setTag("CARTOON" + latestShort[4].getTitle());
				tmpTxt5.setOnClickListener(activity);
			}
			if (latestShort[5] != null) {
				TextView tmpTxt6 = (TextView) blockView.findViewById(R.id.list_item6);
				tmpTxt6.setText(Html.fromHtml("<u>" + latestShort[5].getAuthor()+ "</u>"));
				tmpTxt6.setTag("CARTOON" + latestShort[5].getTitle());
				tmpTxt6.setOnClickListener(activity);
			}
			activity.latestLayout.addView(blockView);
		} else if (message.what == Section.Latest.hashCode()) {
			Article[] tmpLateArticles = (Article[]) message.obj;
			LayoutInflater inflater = activity.getLayoutInflater();
			TextView tmpAuthor;
			TextView tmpData;
			TextView tmpNotice;
			TextView tmpType;
			Button clickBtn2;
			
			// No removeAllViews here: items are appended after whatever latestLayout already
			// holds, such as the LatestShort block.
			for (int i = 0; i < tmpLateArticles.length; i++) {
				if (tmpLateArticles[i] != null) {
					View itemView = inflater.inflate(R.layout.item,
							activity.latestLayout, false);
					ImageView tmpIcon = (ImageView) itemView.findViewById(R.id.item_thumbnail);
					ImageLoader.getInstance().load(tmpIcon, tmpLateArticles[i].getTitle());
					tmpAuthor = (TextView) itemView.findViewById(R.id.item_title);
					tmpData = (TextView) itemView.findViewById(R.id.item_date);
					tmpNotice = (TextView) itemView.findViewById(R.id.item_description);
					tmpType = (TextView) itemView.findViewById(R.id.item_type);
					tmpAuthor.setText(tmpLateArticles[i].getAuthor());
					tmpData.setText("作者：" + tmpLateArticles[i].getSummary());
					tmpType.setText("类型：" + tmpLateArticles[i].getDate());
					tmpNotice.setText("更新时间：" + tmpLateArticles[i].getContentUrl());
					clickBtn2 = (Button) itemView.findViewById(R.id.item_btn);
					tmpIcon.setTag("CARTOON" + tmpLateArticles[i].getTitle());
					tmpIcon.setOnClickListener(activity);
					clickBtn2.setTag("CARTOON" + tmpLateArticles[i].getTitle());
					clickBtn2.setOnClickListener(activity);
					activity.latestLayout.addView(itemView);
				}
			}
		}
	}
}
