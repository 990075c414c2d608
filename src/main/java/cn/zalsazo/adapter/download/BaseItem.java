/*
 * Plain data holder for a downloadable entry, with public fields that other classes fill and read.
 * toString builds the row title by applying the optional format to the title.
 */
package cn.zalsazo.adapter.download;

import cn.zalsazo.adapter.cache.CartoonCache;

public class BaseItem {
	public String title;
	public String subtitle;
	public String fileId;
	public int screenWidth;
	public int screenHeight;
	public String cartoonName;
	public boolean hidden;
	public boolean highQuality;
	public boolean playWhenDone = false;

	private String titleFormat;

	public BaseItem(String titleFormat) {
		super();
		this.titleFormat = titleFormat;
	}

	final public boolean isLocallyCached() {
		// A null path, or one starting with http, counts as not cached on the device.
		String path = CartoonCache.getInstance().getPath(fileId);
		return path != null && !path.startsWith("http");
	}

	@Override
	public String toString() {
		if (titleFormat != null)
			return String.format(titleFormat, title);
		else
			return title;
	}
}
