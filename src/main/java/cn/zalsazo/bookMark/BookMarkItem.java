/*
 * Fields of a bookmark row. A click opens the player at pageIndex - 1, so a stored page 1 opens at
 * 0.
 */
package cn.zalsazo.bookMark;

import android.view.View;

import cn.zalsazo.RmfPlayerActivity;

final public class BookMarkItem implements View.OnClickListener {
	public String fileId;
	public String path;

	public int pageIndex;
	public String name;
	// 对自动阅读标记有效
	public String partIndex;
	public boolean completed;

	public final void onClick(View v) {
		RmfPlayerActivity.open(v.getContext(), path, pageIndex - 1);
	}
}
