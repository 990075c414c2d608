/*
 * Mutable holder for the header fields of an Rmf file: version, screen size, identity and title, a
 * timestamp split into parts, encryption settings, item count, largest image length and
 * descriptive strings.
 */
package cn.zalsazo.rmf;

public class RmfHeader {
	public int majorVersion;
	public int minorVersion;
	public int screenWidth;
	public int screenHeight;
	public String id;
	public String title;
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public boolean encrypt;
	public String key;
	public int encryptCode;
	public int itemCount;
	public int maxImageLength;
	public String author;
	public String country;
	public String style;
	public int dataTablePrt;
	public String summarize;
	public String partIndex;
	public String subTitle;
	
	/**
	 * Resets fields to zero, null or false, leaving key, encryptCode and dataTablePrt as they
	 * were.
	 */
	public final void clear() {
		majorVersion = 0;
		minorVersion = 0;
		screenWidth = 0;
		screenHeight = 0;
		id = null;
		title = null;
		year = 0;
		month = 0;
		day = 0;
		hour = 0;
		minute = 0;
		second = 0;
		encrypt = false;
		itemCount = 0;
		maxImageLength = 0;
		author = null;
		country = null;
		style = null;
		summarize = null;
		partIndex = null;
		subTitle = null;
	}
}
