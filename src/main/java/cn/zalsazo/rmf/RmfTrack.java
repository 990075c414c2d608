/*
 * Plain mutable record for one rmf track; the constructor sets index to -1, the numeric fields to
 * zero and chunks to an empty raw list.
 */
package cn.zalsazo.rmf;

import java.util.ArrayList;
import java.util.List;

public final class RmfTrack
{
	public int index;
	public long dataOffset;
	public int dataSize;
	public int codecType;
	public int bitRate;
	public int chunkCount;
	public int channels;
	public List chunks;

	public RmfTrack()
	{
		chunks = new ArrayList();
		index = -1;
		dataOffset = 0;
		dataSize = 0;
		codecType = 0;
		bitRate = 0;
		channels = 0;
	}
}
