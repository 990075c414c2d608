/*
 * A ListView that shows bookmarks through the shared BookMarkDao adapters, either all of them or
 * those of one file. showAll and showFile choose the adapter and set fileMode. onItemClick and the
 * delete dialog pass fileMode back to the DAO so that positions resolve against the matching
 * cursor. A click calls the optional callback and then opens the player at the bookmark's page.
 */
package cn.zalsazo.bookMark;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import cn.zalsazo.R;
import cn.zalsazo.RmfPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class BookMarkList extends ListView implements AdapterView.OnItemClickListener {

	ProgressDialog progressDialog = null;

	List items = new ArrayList();

	boolean fileMode = false;
	boolean loaded = false;

	final Handler uiHandler = new Handler();

	Toast toast = null;
	BookMarkCallback callback;

	/**
	 * This constructor adds no footer, unlike the other two.
	 */
	public BookMarkList(Context context) {
		super(context);
		this.setOnItemClickListener(this);
	}

	public BookMarkList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupFooter();
	}

	public BookMarkList(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setupFooter();
	}

	private void setupFooter() {
		// The context must be an Activity for this cast.
		LayoutInflater inflater = ((Activity) this.getContext())
				.getLayoutInflater();
		View footView = inflater.inflate(R.layout.item_list_foot, null);
		this.addFooterView(footView);
		this.setOnItemClickListener(this);
	}

	// 显示所有书签列表
	public final void showAll() {
		SimpleCursorAdapter adapter = BookMarkDao.getInstance().getAllAdapter(
				(Activity) this.getContext());
		loaded = true;
		this.setAdapter(adapter);
		fileMode = false;
	}

	/**
	 * DeleteClickListener reads fileMode when OK is pressed, not when the dialog is shown.
	 */
	public final void showDeleteDialog(final int index) {
		new AlertDialog.Builder((Activity) this.getContext())
				.setPositiveButton(
						((Activity) this.getContext()).getString(R.string.ok),
						new DeleteClickListener(this, index))
				.setNegativeButton(
						((Activity) this.getContext())
								.getString(R.string.cancel),
						new CancelClickListener(this))
				.setTitle(R.string.bookMark_delete_confirm_msg).show();
	}

	public final void setCallback(BookMarkCallback callback) {
		this.callback = callback;
	}

	public final void showFile(String fileId) {
		SimpleCursorAdapter adapter = BookMarkDao.getInstance().getFileAdapter(
				(Activity) this.getContext(), fileId);
		loaded = true;
		this.setAdapter(adapter);
		fileMode = true;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		BookMarkDao bookMarkDao = BookMarkDao.getInstance();

		// Positions at or beyond the cursor count, such as the footer row, are ignored.
		if (position >= 0 && position < bookMarkDao.countItems(fileMode)) {
			BookMarkItem item = bookMarkDao.getItem(position, fileMode);
			if (this.callback != null) {
				callback.onBeforeOpen();
			}
			// Opens at pageIndex - 1, the same offset BookMarkItem.onClick uses.
			RmfPlayerActivity.open(this.getContext(), item.path,
					item.pageIndex - 1);
		}
	}
}
