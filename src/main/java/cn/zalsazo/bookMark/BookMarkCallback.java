/*
 * Hook that BookMarkList calls before it opens a bookmark.
 */
package cn.zalsazo.bookMark;

public interface BookMarkCallback {
	// 在打开播放器之前被调用
	public void onBeforeOpen();
}
