/*
 * Process-wide map of string keys to softly referenced values; get returns null for unknown keys
 * and for values the garbage collector has cleared.
 */
package cn.zalsazo.common;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftCache {
	private SoftCache() {
	}

	static SoftCache instance = null;

	public static SoftCache getInstance() {
		if (instance == null)
			instance = new SoftCache();
		return instance;
	}

	public final Object get(String key) {
		return cache.containsKey(key) ? ((SoftReference) cache.get(key)).get() : null;
	}

	public final void put(String key, Object value) {
		cache.put(key, new SoftReference(value));
	}

	private HashMap cache = new HashMap();

}
