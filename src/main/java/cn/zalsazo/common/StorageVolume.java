/*
 * Plain path-and-description holder that StorageVolumes fills from the platform's volume objects.
 */
package cn.zalsazo.common;

public final class StorageVolume {
	private String path;// 路径
	private String description;// 描述

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}
}
