/*
 * A mutable pair holding a link's display title and its URL.
 */
package cn.zalsazo.links;

public final class LinkItem {
	public String title;
	public String url;

	public LinkItem(String title, String url) {
		this.title = title;
		this.url = url;
	}
}
