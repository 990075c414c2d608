/*
 * Static helpers used across the app: they read the installed package's version, format sizes and
 * numeric ranges, close and copy streams and files, hash strings to MD5 hex, start view and app
 * intents, share a rendered icon and load page images. loadDrawable does the most work. It tries
 * an in-memory SoftCache, then the PageCache on storage, then a download through WebClient. When
 * storage is available, it writes the download into PageCache before decoding it. The version and
 * package lookups all use the application context from CrashApplication.getCurrent(), so that
 * context must exist before any of them is called.
 */
package cn.zalsazo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.R;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.download.WebClient;

import com.umeng.socialize.controller.UMServiceFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class AppUtils {
	/**
	 * Returns the versionCode of the running package, or 0 if the package manager cannot find it.
	 */
	public static int getVersionCode() {
		Context context = CrashApplication.getCurrent();
		int code = 0;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			code = packageInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * Convert byte array to 32-bit integer
	 * 
	 * @param b
	 *            byte information
	 * @return An integer
	 */
	public static int bytesToInt(byte[] b) {
		// Little-endian: b[0] is the lowest byte. Each byte is masked with 0xFF so a negative byte
		// does not sign-extend into the higher bits. Example: {0x01, 0x02, 0x00, 0x00} gives
		// 0x0201 = 513. Fewer than four bytes throws ArrayIndexOutOfBoundsException.
		return (b[0] & 0x00FF) | ((b[1] & 0x00FF) << 8)
				| ((b[2] & 0x00FF) << 16) | ((b[3] & 0x00FF) << 24);
	}

	/**
	 * Looks for the page image in three places in order: SoftCache under "Drawable"+page, the
	 * stored page "Img"+page, then the network. Returns null when all three fail or when any
	 * exception is thrown during the download.
	 */
	public static Drawable loadDrawable(String page) {
		Drawable drawable = null;
		drawable = (Drawable) SoftCache.getInstance().get("Drawable" + page);
		if (drawable == null) {
			// A stored copy found here is decoded but not put into SoftCache; only the download
			// path further down fills the cache.
			InputStream stream = PageCache.openPage("Img" + page);
			if (stream != null) {
				drawable = Drawable.createFromStream(stream, "src");
				closeStream(stream);
			}
			if (drawable == null) { //网上获取
				try {
					stream = WebClient.getInstance().openStream(
							WebClient.getCartoonImgUrl(page));
					if (stream != null) {
						// With a storage path, the download is saved first and reopened from disk,
						// so the decoded image and the stored copy come from the same bytes.
						// Without one, the network stream is decoded directly and nothing is
						// cached.
						if (PageCache.getStoragePath() != null) {
							PageCache.savePage("Img" + page, stream);
							stream.close();
							stream = PageCache.openPage("Img" + page);
							if (stream != null) {
								drawable = Drawable.createFromStream(stream,
										"src");
								if (drawable != null) {
									SoftCache.getInstance().put(
											"Drawable" + page, drawable);
								}
								stream.close();
								return drawable;
							}
						} else {
							drawable = Drawable.createFromStream(stream, "src");
							stream.close();
							return drawable;
						}
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				// Reached when the download stream is null, when the saved page cannot be
				// reopened, or after a caught exception.
				drawable = null;
			}
		}
		return drawable;
	}

	/**
	 * Thresholds are strict and use 1024-based units, with up to two fraction digits in the
	 * default locale. Example: 1536 gives "1.5KB", exactly 1024 gives "1024B", and 1048577 gives
	 * "1MB".
	 */
	public static String formatSize(long size) {
		NumberFormat df = DecimalFormat.getInstance();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(0);

		if (size > 1048576) {
			return df.format(size / 1048576f) + "MB";
		} else if (size > 1024) {
			return df.format(size / 1024f) + "KB";
		} else {
			return String.valueOf(size) + "B";
		}
	}

	/**
	 * Formats "N" with format1, or formats "A-B" as format1(A) + "-" + format2(B), splitting at
	 * the first dash. Any parse failure, including a null range, is swallowed and returns null.
	 * Example with "%03d": "7-12" becomes "007-012".
	 */
	public static String formatRange(String range, String format1, String format2) {
		String text = null;
		try {
			if (range.indexOf("-") == -1) {
				int val = Integer.parseInt(range);
				text = String.format(Locale.ENGLISH, format1, val);
			} else {
				String start_s = range.substring(0, range.indexOf("-"));
				int end_i = Integer.parseInt(range.substring(
						range.indexOf("-") + 1, range.length()));

				int start_i = Integer.parseInt(start_s);
				text = String.format(Locale.ENGLISH, format1, start_i)
						+ "-" + String.format(Locale.ENGLISH, format2, end_i);
			}
		} catch (Throwable e) {
		}
		return text;
	}

	/** Closes a stream that may be null; a failure to close is ignored. */
	public static void closeStream(Closeable stream) {
		try {
			if (stream != null)
				stream.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Draws the app icon at its intrinsic size onto a white ARGB bitmap, so transparent areas come
	 * out white. It then passes the PNG bytes and the text to UMServiceFactory.shareTo for the
	 * activity.
	 */
	public static void shareImage(Activity activity, String text) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.icon);
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		canvas.drawRGB(255, 255, 255);
		drawable.draw(canvas);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(CompressFormat.PNG, 100, baos);

	
		UMServiceFactory.shareTo(activity, text, baos.toByteArray());		
	}

	/**
	 * Copies src to dest in 1444-byte chunks and does nothing if src does not exist. Exceptions
	 * are printed and not reported, so the caller gets no sign of failure.
	 */
	public static void copyFile(String src, String dest) {
		int byteread = 0; // bytes read
		InputStream in = null;
		OutputStream out = null;

		try {
			File oldfile = new File(src);
			if (oldfile.exists()) { // file exists
				in = new FileInputStream(src);
				out = new FileOutputStream(dest);
				byte[] buffer = new byte[1444];
				while ((byteread = in.read(buffer)) != -1) {
					out.write(buffer, 0, byteread);
				}
				in.close();
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application context
	 * rather than an Activity.
	 */
	public static void openUrl(String url) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		CrashApplication.getCurrent().startActivity(intent);
	}

	/**
	 * Returns true when the package manager can resolve the package "cn.zalsazo.comic".
	 */
	public static boolean isComicAppInstalled() {
		Context context = CrashApplication.getCurrent();		
		try {
			context.getPackageManager().getPackageInfo("cn.zalsazo.comic", 0);
		} catch (NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * Pads a number or a range to three digits: "5" becomes "005" and "5-10" becomes "005-010".
	 * Returns null when the text does not parse.
	 */
	public static String formatNumber(String text) {
		return formatRange(text, "%03d", "%03d");
	}

	/**
	 * Starts a fixed activity of the comic app directly. If that app is not installed,
	 * startActivity throws ActivityNotFoundException, so check isComicAppInstalled first.
	 */
	public static void launchComicApp() {
		Context context = CrashApplication.getCurrent();		
	    Intent i = new Intent(Intent.ACTION_MAIN);                                      
	    i.setClassName("cn.zalsazo.comic", "com.windmaple.comic.main");                            
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                           
	    context.startActivity(i); 		
	}

	/**
	 * Returns versionName, or "" if the package cannot be found.
	 */
	public static String getVersionName() {
		Context context = CrashApplication.getCurrent();
		String name = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			name = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return name;
	}
	
	/**
	 * Returns the 32-character lowercase hex MD5 of str, or "" if the MD5 algorithm is
	 * unavailable.
	 */
	public static String md5(String str) {
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		// Each char is cast to a byte, which keeps only its low 8 bits. The hashed bytes therefore
		// equal ISO-8859-1 encoding only for characters up to U+00FF; higher characters lose their
		// upper bits.
		char[] chars = str.toCharArray();
		byte[] buffer = new byte[chars.length];
		for (int i = 0; i < chars.length; i++)
			buffer[i] = (byte) chars[i];

		byte[] digest = messageDigest.digest(buffer);

		StringBuffer hexStr = new StringBuffer();
		int digestLength = digest.length;
		for (int i = 0; i < digestLength; i++) {
			int digest_i = digest[i] & 0xFF;
			// Pads values below 0x10 with a leading zero, so each byte yields exactly two hex
			// digits.
			if (digest_i < 0x10)
				hexStr.append("0");
			hexStr.append(Integer.toHexString(digest_i));
		}

		return hexStr.toString();
	}
}
