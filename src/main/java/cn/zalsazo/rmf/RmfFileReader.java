/*
 * Parses a QLLRMF container. open checks the magic, reads the header and a table of item offsets,
 * and builds an RC4-style state when encryptMode is 1. readTrack reads one item's track header
 * into currentTrack, and decrypt undoes the cipher on a data buffer. readTrack returns false until
 * an open succeeds.
 */
package cn.zalsazo.rmf;

import cn.zalsazo.common.Native;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class RmfFileReader
{
	private RmfHeader header = null;
	private RmfTrack currentTrack = null;
	RmfDataSource source = null;
	int encryptMode = 0;
	ByteArrayOutputStream buffer = null;
	private byte[] key = new byte[32];
	private byte[] keyStream = null;
	private int[] itemOffsets;
	private boolean opened = false;
	
	public final RmfHeader getHeader()
	{
		return header;
	}

	/**
	 * Does nothing unless encryptMode is 1. Every call starts from the state open built, so
	 * buffers can be decrypted in any order.
	 */
	public final void decrypt(byte[] data)
	{
		if (encryptMode == 1)
		{
			// Works on a copy because the swaps below change the state, which leaves keyStream as
			// open built it.
			byte[] sbox = new byte[keyStream.length];
			for (int i=0; i<keyStream.length; i++)
			{
				sbox[i] = keyStream[i];
			}

			int x = 0, y = 0;
			// 前256字节逐字节解密
			int endPoint = 256 > data.length ? data.length : 256;
			for (int i=0; i<endPoint; i++)
			{
				x = (x + 1) % 256;
				y = (y + (0xff & sbox[x])) % 256;

				byte t = sbox[x];
				sbox[x] = sbox[y];
				sbox[y] = t;

				data[i] ^= sbox[((0xff & sbox[x]) + (0xff & sbox[y])) % 256];
			}

			// 其余位置每30字节解密一个字节
			for (int i=endPoint; i<data.length; i=i+30)
			{
				// Past byte 256, only every 30th byte is changed; for example, a 300-byte buffer
				// changes bytes 0-255, 256 and 286.
				x = (x + 1) % 256;
				y = (y + (0xff & sbox[x])) % 256;

				byte t = sbox[x];
				sbox[x] = sbox[y];
				sbox[y] = t;

				data[i] ^= sbox[((0xff & sbox[x]) + (0xff & sbox[y])) % 256];
			}
		} 
	}

	/**
	 * Returns true at once when the item is already current. Other false results leave the old
	 * track in place, except a short chunk record, which clears it.
	 */
	public final boolean readTrack(final int itemIndex)
	{
		boolean result = false;

		if (opened == true)
		{
			if (currentTrack != null && currentTrack.index == itemIndex)
			{
				result = true;
			}
			else
			{
				if (source != null)
				{
					if (itemOffsets == null || itemIndex < 0 || itemIndex >= itemOffsets.length)
					{
						return (false);
					}

					// 更新
					currentTrack = new RmfTrack();

					// 初始化
					int t;
					byte[] buff4 = new byte[4];
					byte[] buff1 = new byte[1];

					currentTrack.index = itemIndex;
					source.seek(itemOffsets[itemIndex]);

					// 读Track头大小，这个头是采样点的地址
					source.read(buff4);
					// Track header size, counted from the item's start; it locates the data.
					final int headerOffset = RmfBytes.readIntLE(buff4, 0);

					// 读编码类型
					source.read(buff1);
					currentTrack.codecType = (buff1[0] & 0xFF);
					// Version 1.3 packs bit rate and channels into one mode byte, while 1.4 and
					// 2.x store one byte each; other 1.x versions store neither.
					if (header.majorVersion == 1 && header.minorVersion == 3) {
						// 1.3版按编码模式查表得出码率和声道数
						source.read(buff1);
						t = buff1[0] & 0xFF;
						int bitRate;int channels;
						// Mode lookup: for example, mode 4 gives bit rate 26 and 2 channels, and
						// modes outside 1-8 give 0 for both.
						switch (t)
						{
						case 1:
							bitRate= 25;
							break;
						case 2:
							bitRate= 20;
							break;
						case 3:
							bitRate= 16;
							break;
						case 4:
							bitRate= 26;
							break;
						case 5:
							bitRate= 20;
							break;
						case 6:
							bitRate= 25;
							break;
						case 7:
							bitRate= 20;
							break;
						case 8:
							bitRate= 21;
							break;
						default:
							bitRate = 0 ;// none
						}
						currentTrack.bitRate = bitRate;
						
						switch (t)
						{
						case 1:
							channels= 1; 
							break;
						case 2:
							channels= 1;
							break;
						case 3:
							channels= 1;
							break;
						case 4:
							channels= 2;
							break;
						case 5:
							channels= 2;
							break;
						case 6:
							channels= 3;
							break;
						case 7:
							channels= 3;
							break;
						case 8:
							channels= 4;
							break;
						default:
							channels = 0 ;// none
						}
						currentTrack.channels = channels;
						
					} else if (header.majorVersion == 1 && header.minorVersion == 4 || header.majorVersion>=2) {
						// 读码率
						source.read(buff1);
						currentTrack.bitRate = buff1[0] & 0xFF;

						// 读声道数
						source.read(buff1);
						currentTrack.channels = buff1[0] & 0xFF;
					}

					// 读数据大小
					source.read(buff4);
					// The data starts headerOffset bytes after the item's start; for example,
					// offset 1000 plus a header of 40 gives 1040.
					currentTrack.dataSize = RmfBytes.readIntLE(buff4, 0);

					// 数据地址
					currentTrack.dataOffset = headerOffset + itemOffsets[itemIndex];

					// 到这里最基本的读取已经完成
					// 主版本不小于2且次版本大于0时有chunk信息，读取
					if (header.majorVersion >= 2 && header.minorVersion > 0) {
						// chunk
						source.read(buff4);
						// chunkCount is only kept for callers. The loop count is the single byte
						// that follows, so at most 255 records are read, and versions 2.0 or 3.0
						// read none.
						currentTrack.chunkCount = RmfBytes.readIntLE(buff4, 0);

						source.read(buff1);
						t = buff1[0] & 0xFF;
						if (t > 0) {
							final int headerSize = 4;
							// 读取子块
							RmfChunk chunk;
							byte[] buff;
							for (int i = 0; i < t; ++i) {
								chunk = new RmfChunk();

								// 读子块大小（含自身4字节）
								source.readAt(buff4, 4);
								// The stored size counts its own 4 bytes, so a stored 29 leaves
								// exactly the 25-byte record.
								int cbSize = RmfBytes.readIntLE(buff4, 0) - headerSize;
								if (cbSize < 25)
								{
									// Dropping the track makes the next readTrack for this index
									// read it again instead of returning a partial track.
									currentTrack = null;
									return (false);
								}

								// 申请一块内存
								int j = 0;
								buff = new byte[cbSize];
								source.readAt(buff, buff.length);

								// 用内存中的值填充结构体
								chunk.byteAt0 = buff[j++] & 0xFF;
								chunk.anchor = buff[j++] & 0xFF;
								chunk.speed = buff[j++] & 0xFF;
								chunk.x = RmfBytes.readIntLE(buff, j);
								j += 4;
								chunk.y = RmfBytes.readIntLE(buff, j);
								j += 4;
								chunk.width = RmfBytes.readIntLE(buff, j);
								j += 4;
								chunk.height = RmfBytes.readIntLE(buff, j);
								j += 4;
								chunk.shownWidth = RmfBytes.readIntLE(buff, j);
								j += 4;
								chunk.byteAt23 = buff[j++] & 0xFF;
								chunk.byteAt24 = buff[j++] & 0xFF;

								currentTrack.chunks.add(chunk);
							}
						}
					} else {
						currentTrack.chunkCount = 0;
					}

					result = true;
				}
			}
		}

		return (result);
	}

	// 打开一个文件
	public final boolean open(final RmfDataSource dataSource) throws RmfException, UnsupportedEncodingException
	{
		// Reusable across files: a new source resets encryption and the current track. A null
		// source returns false before that reset.
		boolean result = false;

		// 初始化
		byte[] buff4 = new byte[4];
		if (header == null)
		{
			header = new RmfHeader();
		}
		if (dataSource != null)
		{
			source = dataSource;
		}
		else
		{
			return (result);
		}
		if (header != null)
		{
			header.clear();
		}
		encryptMode = 0;
		currentTrack = null;

		// 文件识别码
		byte[] buff = new byte[6];
		source.read(buff);
		final String flag = new String(buff, "utf-8");
		// The first six bytes must be the text QLLRMF; otherwise the source is dropped and
		// RmfException is thrown.
		if (flag.length() != 6 || flag.compareTo("QLLRMF") != 0)
		{			
			source = null;
			throw new RmfException();
		}

		// 头字段大小
		source.read(buff4);
		final int headerSize = RmfBytes.readIntLE(buff4, 0);
		if (headerSize < 0)
		{
			source = null;
			throw new RmfException();
		}

		// 头
		byte[] headBuff = new byte[headerSize];
		source.read(headBuff);

		// 用头结构体填充
		try {
			Native.a(header, headBuff);
		} catch (Throwable throwable)
		{
			throwable.printStackTrace();
			source = null;
			throw new RmfException();
		}
		// The header's key text in UTF-8 supplies the key bytes, and mode 1 needs at least 32 of
		// them.
		key = header.key.getBytes("utf-8");

		// 设置加密模式
		encryptMode = header.encryptCode;
		if (header.encryptCode != 0)
		{
			header.encrypt = true;
		}
		else
		{
			header.encrypt = false;
		}

		// 生成密钥流，解密buffer时采用同一密钥流
		if (encryptMode == 1)
		{
			if (key.length < 32)
			{
				source = null;
				throw new RmfException();
			}
			// Folds 32 bytes into 16 as byte i XOR byte i+16, so any bytes past 32 are unused.
			byte[] newKey=new byte[16];
			for (int i=0; i<16; i++)
			{
				newKey[i]=(byte)(key[i] ^ key[i+16]);
			}
			byte[] sbox = new byte[256];
			for (int i=0; i<=255; i++)
			{
				sbox[i] = (byte) i;
			}

			// RC4 key schedule: each position i swaps with j, which accumulates the state byte and
			// the repeating key byte mod 256.
			for (int i=0, j=0; i<=255; i++)
			{
				j = (j + (0xff & sbox[i]) + (0xff & newKey[i % newKey.length])) % 256;
				byte t = sbox[i];
				sbox[i] = sbox[j];
				sbox[j] = t;
			}
			
			keyStream = sbox;
		}

		// 清空缓冲
		buffer = null;

		// 读取数据表
		if (header.itemCount < 0)
		{
			source = null;
			throw new RmfException();
		}
		// The table holds itemCount little-endian four-byte entries at dataTablePrt; itemCount 0
		// gives an empty table, so every readTrack fails.
		source.seek(header.dataTablePrt);
		itemOffsets = new int[header.itemCount];
		for (int i=0; i<header.itemCount; i++)
		{
			source.read(buff4);
			itemOffsets[i] = RmfBytes.readIntLE(buff4, 0);
		}

		// 标记rmf文件已经打开
		opened = true;

		result = true;

		return (result);
	}


	public final RmfTrack getCurrentTrack()
	{
		return (currentTrack);
	}
}
