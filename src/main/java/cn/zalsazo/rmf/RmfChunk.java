/*
 * Plain data holder with no behavior: readTrack creates one per record and adds it to the track's
 * chunks, which RmfFrameReader hands out through getFrameList.
 */
package cn.zalsazo.rmf;

/**
 * One 25-byte panel record of a page track, field by field in file order (RmfFileReader.readTrack):
 * the panel's rectangle on the page (x, y, width, height), its width as shown on the header's
 * screen, and the anchor mode and scroll speed the reader's panel scroll takes. The fields the app
 * does not read keep the name of their offset.
 */
public final class RmfChunk {
	public int byteAt0;
	public int anchor;
	public int speed;
	public int x;
	public int y;
	public int width;
	public int height;
	public int shownWidth;
	public int byteAt23;
	public int byteAt24;
}
