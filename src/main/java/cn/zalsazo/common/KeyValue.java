/*
 * Holds a key and value string pair given at construction; public access is read-only.
 */
package cn.zalsazo.common;

public final class KeyValue {
	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * @return the key
	 */
	public final String getKey() {
		return key;
	}

	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	String key, value;
}
