/*
 * Lists storage volumes by calling the platform storage service through reflection. One shared
 * instance keeps the first Context passed to get. getVolumeList copies each platform volume's path
 * and description into a StorageVolume, and listWritableVolumes keeps those isWritable accepts,
 * returning null when the list cannot be read.
 */
package cn.zalsazo.common;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class StorageVolumes {
	static StorageVolumes instance = null;
	Context context = null;
	Object storageManager = null;

	private StorageVolumes(Context context_) {
		context = context_;
		storageManager = context.getSystemService("storage");
		Log.d("StorageManager", "" + storageManager);
	}

	public static StorageVolumes get(Context context_) {
		if (instance == null)
			instance = new StorageVolumes(context_);
		return instance;
	}

	/**
	 * Returns the service's state string for mountPoint, or null when the service is absent or the
	 * reflective call throws.
	 */
	private String getVolumeState(String mountPoint) {
		if (storageManager != null) {
			try {
				Method method = storageManager.getClass().getMethod(
						"getVolumeState", new Class[] { String.class });
				return (String) method.invoke(storageManager,
						new Object[] { mountPoint });
			} catch (Exception e) {
				Log.d("StorageManager", "" + e.getMessage());
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private StorageVolume[] getVolumeList() {
		StorageVolume[] result;
		if (storageManager != null) {
			try {
				Method getVolumeList = storageManager.getClass().getMethod(
						"getVolumeList");
				Object[] objList = (Object[]) getVolumeList
						.invoke(storageManager);
				result = new StorageVolume[objList.length];
				// Logs the service's public methods; debug output only, the result is unaffected.
				if (true) {
					Class curCls = storageManager.getClass();
					Method[] methods = curCls.getMethods();
					for (int i = 0; i < methods.length; i++)
						Log.d("StorageManager",
								"StorageManager+" + methods[i].toString());
				}
				// If any volume's getPath call fails, the outer catch makes the method return
				// null.
				for (int i = 0; i < result.length; i++) {
					result[i] = new StorageVolume();
					result[i].setPath((String) objList[i].getClass()
							.getMethod("getPath").invoke(objList[i]));
					if (i == 0) {
						Class curCls = objList[i].getClass();
						Method[] methods = curCls.getMethods();
						for (int j = 0; j < methods.length; j++)
							Log.d("StorageManager",
									"+" + methods[j].toString());
					}
					// The Context form of getDescription runs second, so it wins when both exist;
					// if neither works the description stays null. Failures are swallowed so the
					// volume is still kept.
					try {
						result[i].setDescription((String) objList[i].getClass()
								.getMethod("getDescription")
								.invoke(objList[i]));
					} catch (Exception e) {
					}
					try {
						result[i]
								.setDescription((String) objList[i].getClass()
										.getMethod("getDescription",
												Context.class)
										.invoke(objList[i], context));
					} catch (Exception e) {
					}
				}
				return result;
			} catch (Exception e) {
				Log.d("StorageManager", "" + e.getMessage());
			}
		}
		return null;
	}

	public List<StorageVolume> listWritableVolumes() {
		List<StorageVolume> result = null;
		StorageVolume[] volumes = getVolumeList();
		if (volumes != null) {
			result = new ArrayList<StorageVolume>();
			for (int i = 0; i < volumes.length; i++)
				if (isWritable(volumes[i].getPath()))
					result.add(volumes[i]);
		}
		return result;
	}

	public boolean isWritable(String mountPoint) {
		String sdCardStatus = getVolumeState(mountPoint);
		// A null state is treated like MEDIA_MOUNTED, so the file checks alone decide; state
		// "removed" returns false without touching the file.
		if ((sdCardStatus != null && sdCardStatus.equals(android.os.Environment.MEDIA_MOUNTED)) || sdCardStatus == null) {
			File file = new File(mountPoint);
			return file.exists() && file.canWrite() && file.canRead();
		}
		return false;
	}
}
