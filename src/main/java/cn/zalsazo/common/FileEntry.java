/*
 * One listing row: name and icon resource; compareTo orders rows by case-sensitive name for
 * sorting.
 */
package cn.zalsazo.common;

final class FileEntry implements Comparable {
	final FileBrowserDialog owner;

	public FileEntry(FileBrowserDialog owner_, String name, int icon) {
		owner = owner_;
		this.name = name;
		this.iconRes = icon;
	}

	@Override
	public int compareTo(Object another) {
		return name.compareTo(((FileEntry) another).name);
	}

	public String name;
	public int iconRes;
}
