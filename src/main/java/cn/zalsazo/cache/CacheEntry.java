/*
 * A cache record. key is stored in the hash_code column and timestamp in the time column.
 */
package cn.zalsazo.cache;

public final class CacheEntry {

	final CacheDbHelper owner;

	public String key;

	public String etag;

	public long timestamp;

	public byte[] data;

	public CacheEntry(CacheDbHelper owner) {
		this.owner = owner;
	}

}
