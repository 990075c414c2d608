/*
 * Six fixed section kinds; declaration order sets each constant's ordinal.
 */
package cn.zalsazo.imageloader;

public enum Section {
	Announcement, News, Recommend, Hot, LatestShort, Latest
}
