/*
 * Decodes a four-byte little-endian int from an rmf buffer; masking each byte with 0xFF stops sign
 * extension, so bytes 01 02 00 00 give 513.
 */
package cn.zalsazo.rmf;

public final class RmfBytes
{
	// 读取int（低字节＋高字节）
	public static int readIntLE(final byte[] buffer, final int offset)
	{
		// 注：Java里没有unsigned关键字
		return ((buffer[offset] & 0xFF) | ((buffer[offset + 1] & 0xFF) << 8) | ((buffer[offset + 2] & 0xFF) << 16) | ((buffer[offset + 3] & 0xFF) << 24));
	}
}
