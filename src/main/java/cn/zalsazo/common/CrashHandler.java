/*
 * Installs itself as the default uncaught-exception handler; on a crash it shows a toast, collects
 * package and Build fields into the shared info Properties, saves them with the stack trace as a
 * private ".cr" file, tries to upload it, and kills the process. init must run before any crash or
 * report, since each path reads its Context. Failed uploads stay on disk for clearReports.
 */
package cn.zalsazo.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import cn.zalsazo.download.WebApi;
import cn.zalsazo.download.WebClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	Context context;// 程序的Context对象
	/** 使用Properties来保存设备的信息和错误堆栈信息 */
	private Properties info = new Properties();

	private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException处理类

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {// 保证只有一个CrashHandler实例
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public final void init(Context context) {// 初始化
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();// 获取系统默认的UncaughtException处理器
		Thread.setDefaultUncaughtExceptionHandler(this);// 设置该CrashHandler为程序的默认处理器
	}

	/**
	 * Optional overrides for the device label and title sent by sendReport; each crash resets both
	 * to null so the defaults apply.
	 */
	private String deviceName = null;
	private String title = null;

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		deviceName = null;
		title = null;
		if (ex != null) {
			String msg = ex.getLocalizedMessage();
			// The toast comes from its own Looper thread; the three-second sleep below leaves it
			// time to appear.
			new ErrorToastThread(this, msg).start();
			// collectInfo must come first: it clears info, and writeCrashReport then adds
			// STACK_TRACE and writes the whole set.
			collectInfo(context);
			// writeCrashReport returns null if the write fails. sendReports then falls back to
			// uploading every stored .cr report.
			String fileName = writeCrashReport(ex);
			sendReports(context, fileName);
		}
		try {
			Thread.sleep(3000); // 延迟三秒杀进程.
		} catch (InterruptedException e) {
			Log.e("CrashHandler", "Error : ", e);
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		// System.exit follows in case killProcess returns.
		System.exit(10);
	}

	public final void clearReports() {
		sendReports(context, null);
	}

	/**
	 * Given a name, sends only that file; given null, sends every ".cr" file in name order, oldest
	 * timestamp first.
	 */
	private void sendReports(Context ctx, String reportFile) {
		if (reportFile != null) {
			File f = new File(ctx.getFilesDir(), reportFile);
			if (sendReport(f))
				f.delete();
		} else {
			String[] fileList = ctx.getFilesDir().list(new CrashFileFilter(this));
			if (fileList != null && fileList.length > 0) {
				SortedSet reportFiles = new TreeSet();
				reportFiles.addAll(Arrays.asList(fileList));
				for (Iterator iterator = reportFiles.iterator(); iterator.hasNext();) {
					File f = new File(ctx.getFilesDir(), (String) iterator.next());
					if (sendReport(f))
						f.delete();
				}
			}
		}
	}

	private boolean sendReport(File reportFile) {
		// Any network type other than 1 skips the upload and returns false, keeping the file.
		if (WebClient.getNetworkType(context) == 1)
			try {
				String error = "";
				if (reportFile != null) {
					InputStream fi = new FileInputStream(reportFile);
					byte buffer[] = new byte[(int) reportFile.length()];
					fi.read(buffer);
					fi.close();
					error = new String(buffer, "utf-8");
					Log.d("out_error:", error);
				} else {
					collectInfo(context);
					error = info.toString();
				}
				String device;
				// For a stored file info is not refilled, so DEVICE and MODEL come from the last
				// collectInfo; missing values become empty, e.g. neither present gives "()".
				if (deviceName == null) {
					device = info.getProperty("DEVICE");
					if (device == null)
						device = "";
					String model = info.getProperty("MODEL");
					if (model == null)
						model = "";
					device = device + "(" + model + ")";
				} else {
					device = deviceName;
				}
				String versionTitle = AppUtils.getVersionName();
				// Success means submitBug got a reply; null (no reply) keeps the file for a later attempt.
				return WebApi.submitBug(device, title == null ? versionTitle + "[BUG自动提交]" : title, error) != null;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		return false;
	}

	/**
	 * Writes info's {key=value, ...} text, now with STACK_TRACE, as UTF-8 to private
	 * crash-<millis>.cr; returns that name, or null if any step throws.
	 */
	private String writeCrashReport(Throwable ex) {
		StringWriter errors = new StringWriter();
		PrintWriter pw = new PrintWriter(errors);
		ex.printStackTrace(pw);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		String result = errors.toString();
		pw.close();
		info.put("STACK_TRACE", result);
		try {
			String fileName = "crash-" + System.currentTimeMillis() + ".cr";
			FileOutputStream trace = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			Writer writer = new OutputStreamWriter(trace, "utf-8");
			writer.write(info.toString());
			writer.flush();
			writer.close();
			trace.close();
			return fileName;
		} catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing report file...", e);
		}
		return null;
	}

	/**
	 * Adds versionName ("not set" if null), versionCode and each static Build field by reflection;
	 * a field whose read or put throws, such as a null value Properties rejects, is logged and
	 * skipped.
	 */
	private void collectInfo(Context ctx) {
		info.clear();
		try {
			PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				info.put("versionName", pi.versionName == null ? "not set" : pi.versionName);
				info.put("versionCode", pi.versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("CrashHandler", "Error while collect package info", e);
		}
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				info.put(field.getName(), field.get(null));
				Log.d("CrashHandler", field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e("CrashHandler", "Error while collect crash info", e);
			}
		}
	}

	/**
	 * Needs network type 1 and no cn.zalsazo.firstrun key; the key becomes "1" only when
	 * firstRun's first reply item is "1", so other outcomes retry on a later call.
	 */
	public final void sendFirstRunReport() {
		if (WebClient.getNetworkType(context) == 1 && PrefStore.getInstance().get("cn.zalsazo.firstrun") == null) {
			collectInfo(context);
			List lres = WebApi.firstRun(info.toString(), AppUtils.getVersionCode(), AppUtils.getVersionName());
			if (lres != null && lres.get(0).equals("1"))
				PrefStore.getInstance().put("cn.zalsazo.firstrun", "1");
		}
	}

}
