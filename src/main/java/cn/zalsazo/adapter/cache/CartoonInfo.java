/*
 * Plain holder of one file's header fields, passed to saveCartoonInfo.
 */
package cn.zalsazo.adapter.cache;

public final class CartoonInfo
{
	public String fileId;

	public String partIndex;

	public String path;

	public String subTitle;

	public String title;
}
