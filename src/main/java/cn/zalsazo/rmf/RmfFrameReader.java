/*
 * seekFrame drives the reader: it loads the track, copies its fields, seeks to the track's data,
 * reads dataSize bytes into the buffer and decrypts them in place when the header says encrypt.
 * busy and currentFrame are the shared state that guard and cache those reads.
 */
package cn.zalsazo.rmf;

import java.util.List;

/**
 * Reads one frame's data into a caller-supplied buffer, using track info from RmfFileReader. setSource
 * and setBuffer must be called before seekFrame.
 */
public final class RmfFrameReader {
	private RmfDataSource source = null;
	private int frameWidth = 0;
	private int frameHeight = 0;
	private int frameTime = 0;
	private List frameList = null;
	private byte[] scanOrder = {0, 4, 3, 1, 2, 8, 7, 11, 9, 10, 5, 12, 6, 14, 15, 16, 13, 18, 19, 20, 17, 22, 23, 24, 21};
	byte[] buffer = null;
	int currentFrame = -1;
	private RmfFileReader fileReader = null;
	private RmfTrack frameInfo = null;
	private int frameSize;
	/**
	 * Set while seekFrame runs, so a call made during it returns false instead of reading into the
	 * same buffer.
	 */
	private boolean busy = false;
	
	public RmfFrameReader(RmfFileReader fileReader) {
		this.fileReader = fileReader;
	}

	/**
	 * Leaves fileReader, frameInfo and the frame list in place, so the source and buffer must be
	 * set again before the next seekFrame.
	 */
	public final void reset() {
		source = null;
		frameWidth = 0;
		frameHeight = 0;
		frameTime = 0;
		buffer = null;
		currentFrame = -1;
	}
	
	public final void setSource(RmfDataSource source) {
		this.source = source;
	}
	
	public final void setBuffer(byte[] buffer) {
		this.buffer = buffer;
	}
	
	/**
	 * Returns false while another seek runs, when the frame has no track, or when fewer than
	 * dataSize bytes are read. Asking for the current frame again returns true without reading.
	 */
	public final boolean seekFrame(int frameNo) {
		if (busy)
			return false;
		if (currentFrame == frameNo)
			return true;
		busy = true;
		try {
			if (!fileReader.readTrack(frameNo))
				return false;
			frameInfo = fileReader.getCurrentTrack();
			// Frame width, time, height, size and list come from these RmfTrack fields.
			frameWidth = frameInfo.bitRate;
			frameTime = frameInfo.codecType;
			frameHeight  = frameInfo.channels;
			frameSize = frameInfo.chunkCount;
			frameList = frameInfo.chunks;
			source.seek(frameInfo.dataOffset);
			// The buffer must hold at least dataSize bytes, and decrypt walks the buffer's full
			// length, not dataSize.
			if (source.readAt(buffer, frameInfo.dataSize) < frameInfo.dataSize)
				return false;
			if (fileReader.getHeader().encrypt)
				fileReader.decrypt(buffer);
			// Set only after a full read, so a failed frame is read again on the next call.
			// invalidate() also forces a re-read.
			currentFrame = frameNo;
		} finally {
			busy = false;
		}
		return true;
	}
	
	public final byte[] getBuffer() {
		return buffer;
	}
	
	public final int getFrameTime() {
		return frameTime;
	}
	
	public final int getFrameWidth() {
		return frameWidth;
	}
	
	public final int getFrameHeight() {
		return frameHeight;
	}

	/**
	 * Needs a prior seekFrame, or frameInfo is null.
	 */
	public final int getDataSize() {
		return frameInfo.dataSize;
	}
	
	public final int getFrameSize() {
		return frameSize;
	}
	
	public final List getFrameList() {
		return frameList;
	}
	
	/**
	 * For example, seekFrame(3), then invalidate(), then seekFrame(3) reads frame 3's bytes twice.
	 */
	public final void invalidate() {
		currentFrame = -1;
	}
}
