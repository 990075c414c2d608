package cn.zalsazo.rmf;

public interface RmfDataSource {
	int read(byte[] buffer);

	/**
	 * Returns the number of bytes read. RmfFrameReader treats fewer than length as a failed frame.
	 */
	int readAt(byte[] buffer, int length);

	void seek(long position);
}
