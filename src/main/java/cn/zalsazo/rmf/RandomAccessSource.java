/*
 * Serves rmf data from a local file opened read-only, behind the same read and seek interface as
 * the HTTP source. Checked exceptions from the file are rethrown unchecked through sneakyThrow(),
 * so the interface methods need no throws clause. Read and seek failures are rewrapped as
 * IOException that keeps only the original message.
 */
package cn.zalsazo.rmf;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessSource implements RmfDataSource
{
	private RandomAccessFile file;
	
	// 根据路径打开文件
	public RandomAccessSource(final String filePath)
	{
		try
		{
			this.file = new RandomAccessFile(filePath, "r");
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	// 读至Buffer长度
	@Override
	public final int read(byte[] buffer)
	{
		try
		{
			return (file.read(buffer));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(new IOException(throwable.getMessage()));
		}
	}

	// 读至指定长度
	@Override
	public final int readAt(byte[] buffer, int readLen)
	{
		try
		{
			return (file.read(buffer, 0, readLen));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(new IOException(throwable.getMessage()));
		}
	}

	// 关闭
	public final void close() throws IOException
	{
		file.close();
	}

	// 跳到指定位置
	@Override
	public final void seek(final long newPos)
	{
		try
		{
			long curPos = file.getFilePointer();
			// Forward moves go through skipBytes() and backward ones through seek(); an equal
			// position does nothing.
			if (curPos < newPos)
			{
				file.skipBytes((int) (newPos - curPos));
			}
			else if (curPos > newPos)
			{
				file.seek(newPos);
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(new IOException(throwable.getMessage()));
		}
	}

	// 不经声明直接抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
