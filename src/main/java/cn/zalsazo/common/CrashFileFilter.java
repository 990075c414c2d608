/*
 * Accepts names ending in ".cr", the suffix writeCrashReport gives saved crash reports; the
 * directory is ignored.
 */
package cn.zalsazo.common;

import java.io.File;
import java.io.FilenameFilter;

final class CrashFileFilter implements FilenameFilter {
	final CrashHandler crashHandler;

	CrashFileFilter(CrashHandler crashHandler) {
		super();
		this.crashHandler = crashHandler;
	}

	@Override
	public final boolean accept(File dir, String name) {
		return name.endsWith(".cr");
	}
}
