/*
 * Wraps one private SharedPreferences file behind a lazily made singleton. get reads raw values,
 * getString and getBoolean convert them, and put picks the typed setter by the value's runtime
 * class.
 */
package cn.zalsazo.common;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zalsazo.CrashApplication;

/**
 * Process-wide key-value store in the app's own preferences file, reached without a Context.
 * Unset keys read as null, or false for getBoolean.
 */
public final class PrefStore {
	private static PrefStore instance = null;

	private final SharedPreferences prefs;

	private PrefStore(Context context) {
		prefs = context.getSharedPreferences("cn.zalsazo.store", Context.MODE_PRIVATE);
	}

	public static synchronized PrefStore getInstance() {
		if (instance == null) {
			instance = new PrefStore(CrashApplication.getCurrent());
		}
		return instance;
	}

	public Object get(String key) {
		return prefs.getAll().get(key);
	}

	public String getString(String key) {
		Object value = get(key);
		// Works on any stored type, so an int 5 comes back as "5".
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String key) {
		// Only a stored Boolean true counts; the string "true" reads false.
		return Boolean.TRUE.equals(get(key));
	}

	/**
	 * Integers and booleans keep their type; anything else is stored as its text; null removes
	 * the key.
	 */
	public void put(String key, Object value) {
		SharedPreferences.Editor editor = prefs.edit();
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			// A Long 5L is stored as the string "5", so it reads back as a String, not a number.
			editor.putString(key, value.toString());
		}
		// commit finishes the write before put returns.
		editor.commit();
	}

	public void putString(String key, String value) {
		put(key, value);
	}
}
