package cn.zalsazo.imageloader;

/**
 * Plain mutable holder for one article's text fields. Every field starts null and nothing here
 * checks or parses them, so the date and URLs are kept exactly as given.
 */
public final class Article {
	/**
	 * These are package-private, so classes in this package can read and write them directly
	 * without going through the accessors.
	 */
	String title, author, summary, coverUrl, contentUrl, date;

	/**
	 * @return the title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the author
	 */
	public final String getAuthor() {
		return author;
	}

	/**
	 * @param author the author to set
	 */
	public final void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @return the summary
	 */
	public final String getSummary() {
		return summary;
	}

	/**
	 * @param summary the summary to set
	 */
	public final void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * @return the contentUrl
	 */
	public final String getContentUrl() {
		return contentUrl;
	}

	/**
	 * @param coverUrl the coverUrl to set
	 */
	public final void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	/**
	 * @param date the date to set
	 */
	public final void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the date
	 */
	public final String getDate() {
		return date;
	}

	/**
	 * @param contentUrl the contentUrl to set
	 */
	public final void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

}
