/*
 * Loads a native library when the class initializes, before its native method is called.
 */
package cn.zalsazo.common;

import cn.zalsazo.rmf.RmfHeader;

public class Native {
	static {
		System.loadLibrary("a");
	}

	public static native void a(RmfHeader header, byte[] blob);
}
