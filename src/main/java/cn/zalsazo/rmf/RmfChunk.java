package cn.zalsazo.rmf;

/**
 * One 25-byte panel record of a page track, field by field in file order (RmfFileReader.readTrack).
 */
public final class RmfChunk {
	public int byteAt0;
	public int byteAt1;
	public int byteAt2;
	public int intAt3;
	public int intAt7;
	public int intAt11;
	public int intAt15;
	public int intAt19;
	public int byteAt23;
	public int byteAt24;
}
