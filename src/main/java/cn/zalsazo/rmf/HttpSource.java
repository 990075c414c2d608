/*
 * Reads a remote rmf stream over HTTP as a forward-only source that reconnects when a read fails.
 * The constructor connects at once. reconnect() rebuilds the request URL with the current byte
 * position in the b parameter and retries the open up to five times. It accepts a stream only if
 * its first three bytes spell rmf. readFully() fills the requested length, reconnecting whenever a
 * read yields zero bytes or throws, and advances position by what it got; the public methods are
 * synchronized because they all share stream and position.
 */
package cn.zalsazo.rmf;

import cn.zalsazo.common.AppUtils;
import cn.zalsazo.download.WebClient;

import java.io.BufferedInputStream;
import java.io.IOException;

public final class HttpSource implements RmfDataSource
{
	private BufferedInputStream stream;
	/**
	 * Byte offset of the next unread data byte; it is sent as b on every reconnect, so it must be
	 * set before reconnect() is called.
	 */
	private long position = 0;
	private String url;

	public HttpSource(final String sourceUrl)
	{
		this.url = sourceUrl;
		this.reconnect();
	}

	/**
	 * Returns the bytes actually read, fewer than length only when the data ends (-1) or
	 * reconnecting fails; e.g. asking 100 bytes when the stream gives 60 and then ends returns 60.
	 */
	private int readFully(byte[] buffer, int offset, int length)
	{
		int hasReaded;
		int totalReaded = 0;
		boolean finished = length <= 0;
		while (finished == false)
		{
			// 清零
			hasReaded = 0;
			// 防止中途又出现异常，每次读都用try
			while (hasReaded == 0)
			{
				try
				{
					if (stream != null)
					{
						hasReaded = stream.read(buffer, offset, length);
					}
				}
				catch (Throwable throwable)
				{
					// 读取出错时按0字节处理
					hasReaded = 0;
				}
				// 读到0字节时重连
				if (hasReaded == 0)
				{
					reconnect();
					// 连不上时不再重试，返回已读的字节数
					if (stream == null)
					{
						return (totalReaded);
					}
				}
			}
			// 数据已读完（-1），返回已读的字节数
			if (hasReaded < 0)
			{
				return (totalReaded);
			}
			// position moves with each chunk, so a reconnect partway through a read resumes from
			// the right byte.
			position += hasReaded;
			offset += hasReaded;
			length -= hasReaded;
			totalReaded += hasReaded;
			// 读够了数据
			if (length <= 0)
			{
				// 退出
				finished = true;
			}
		}
		return (totalReaded);
	}

	// 重连
	private void reconnect()
	{
		// 如果当前流存在，关闭
		if (stream != null)
		{
			try
			{
				stream.close();
				stream = null;
			}
			catch (IOException exception)
			{
				// 忽略将被换掉的流的错误
			}
		}

		// Holds the three header bytes read to check each new stream; they are consumed, so the
		// next read starts after them.
		byte[] buff = new byte[3];

		String thisUrl = new String(url);
		// Appends the version code and current position as query parameters, joining with & when
		// the URL already has a query.
		if (thisUrl.indexOf('?') >= 0)
		{
			thisUrl += "&v=android_" + AppUtils.getVersionCode() + "&b=" + position;
		}
		else
		{
			thisUrl += "?v=android_" + AppUtils.getVersionCode() + "&b=" + position;
		}

		// 尝试
		for (int i=0; i<5; ++i)
		{
			try
			{
				// 尝试打开文件流，如果能打开并还是rmf文件，那么认为重连成功
				stream = WebClient.getInstance().openStream(thisUrl);
				if (stream != null)
				{
					stream.read(buff, 0, 3);
					if (buff[0] == 'r' && buff[1] == 'm' && buff[2] == 'f')
					{
						return;
					}
				}
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
			// 不是rmf流或读出错：关闭，不留着用
			AppUtils.closeStream(stream);
			stream = null;
		}
	}

	// 读缓冲至Buffer长度
	@Override
	public synchronized final int read(final byte[] buffer)
	{
		return (readFully(buffer, 0, buffer.length));
	}

	// 读缓冲至指定长度
	@Override
	public synchronized final int readAt(final byte[] buffer, int length)
	{
		// Data always lands from index 0, so length must not exceed buffer.length.
		return (readFully(buffer, 0, length));
	}

	// 跳到指定位置
	@Override
	public synchronized final void seek(long newPos)
	{
		// Negative positions are ignored, leaving stream and position unchanged.
		if (newPos >= 0)
		{
			// 小于当前位置，重连
			if (newPos < position)
			{
				position = newPos;
				reconnect();
			}
			// 不小于当前位置
			else if (newPos >= position)
			{
				// 如果相差不到50K且流还在，就skip一下就行了，不用再连接
				if (stream != null && newPos - position < 50 * 1024)
				{
					try
					{
						// skip() may skip less than asked (a buffered stream skips only what it holds), and 0 at the end
						long skipped;
						// If skip stops early or throws, position holds only what was really
						// skipped, so it keeps matching the stream.
						while (position < newPos && (skipped = stream.skip(newPos - position)) > 0)
							position += skipped;
					}
					catch (IOException exception)
					{
						exception.printStackTrace();
					}
				}
				// 差的多或没有流，先断掉再重连
				else
				{
					position = newPos;
					reconnect();
				}
			}
		}
	}
}
