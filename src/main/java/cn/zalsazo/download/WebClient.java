/*
 * Carries out the HTTP work behind the API wrappers. request posts url-encoded form fields to the
 * service endpoint and decodes the binary reply with readList. It also stores the raw reply bytes
 * under an MD5 of the URL, action and fields, so a 304 answer to an If-None-Match can be served
 * from CacheDbHelper. A lazily created singleton owns the headers list; request adds the ASP.NET
 * session cookie to it, request and openStream send it on every connection, and syncCookies copies
 * it into the WebView cookie store. Both network entry points return null when no network is
 * available and block in waitForNetwork while one is still connecting.
 */
package cn.zalsazo.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.zalsazo.CrashApplication;
import cn.zalsazo.cache.CacheDbHelper;
import cn.zalsazo.cache.CacheEntry;
import cn.zalsazo.common.AppUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebClient {
	/**
	 * Created on the first getInstance call and reused, so the header list and its cookies are
	 * shared by every caller.
	 */
	static WebClient instance = null;
	public static String baseUrl = "http://www.comic-hub.example";	
	/**
	 * Computed once when the class loads, so later assignments to baseUrl do not change the API
	 * endpoint.
	 */
	private static final String apiUrl = baseUrl + "/wap/androidservice.aspx";
	public static String getHost() {
		// Falls back to a fixed IP address when the domain did not resolve; the lookup happens
		// only once, inside isHostReachable.
		return isHostReachable() ? baseUrl : "http://203.0.113.45";
	}
	public static String getCartoonImgUrl(String name) {
		return getHost() + "/wap/AndroidService.aspx/CartoonImg/" + name;
	}
	public static String getFileUrl(String name) {
		return getHost() + "/wap/Stream.aspx/WapCartoonFile/" + name;
	}
	public static String getApiUrl() {
		return isHostReachable() ? apiUrl : "http://203.0.113.45/wap/androidservice.aspx";
	}
	/**
	 * KeyValue header pairs sent with every request. Each 200 reply whose first Set-Cookie holds
	 * an ASP.NET_SessionId appends another Cookie entry.
	 */
	List headers = new ArrayList();
	protected WebClient() {
		
	}
	public static WebClient getInstance() {
		if(instance == null)
			instance = new WebClient();
		return instance;
	}
	/**
	 * Returns -1 when there is no connectivity service or the active network is missing or
	 * unavailable, 0 when it is available but not yet connected, and 1 when it is connected.
	 */
	public static int getNetworkType(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager)ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return -1;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isAvailable()) {
			return -1;
		}
		return info.isConnected() ? 1 : 0;
	}
	/**
	 * Returns true as soon as any network whose upper-cased type name is WIFI reports connected;
	 * it does not look only at the active network.
	 */
	public static boolean isWifiConnected(Context context)
	{
		ConnectivityManager  connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					//判断当前网络状态是否为连接状态
					if (networkInfo[i].getTypeName().toUpperCase().equals("WIFI")&& networkInfo[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Tri-state cache of the DNS lookup: -1 means not yet tried, 1 means resolved, 0 means failed.
	 */
	static private int hostReachable = -1;
	// Resolves the host name once and remembers whether it worked
	static private boolean isHostReachable() {
		if(hostReachable == -1) {
			try {
				InetAddress.getByName("www.comic-hub.example");
				hostReachable = 1;
			} catch (UnknownHostException e) {
				hostReachable = 0;
			}
		}
		// After the block above runs, the value is never -1, so this is true only when the lookup
		// succeeded.
		return hostReachable != 0;
	}
	// While a network is available but not yet connected, keep poking the server until it connects
	static private void waitForNetwork() {
		// Returns at once with no network at all, because the loop below would only spin on state
		// 0. Otherwise it polls every 100 ms, ignoring errors, until the state leaves 0.
		if(getNetworkType(CrashApplication.getCurrent()) == -1) {
			return;
		}
		while(getNetworkType(CrashApplication.getCurrent()) == 0) {
			try {
				new URL(getHost() + "/wap").openConnection().getInputStream().close();
			}
			catch(Throwable e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	protected final List request(String action,Map args) {
		if(getNetworkType(CrashApplication.getCurrent()) == -1) {
			return null;
		}
		// The -1 check above runs first, so this wait only covers the connecting state and returns
		// once the network leaves it.
		waitForNetwork();
		try {
			String params = "";
			// The app version becomes a query string on the action, so it is part of both the
			// request URL and the cache key.
			action += "?v=android_" + AppUtils.getVersionCode();
			int index = 0;
			if(args != null) {
				Iterator iter = args.keySet().iterator();
				while(iter.hasNext()) {
					String key = (String)iter.next();
					Object oval = args.get(key);
					// Null values are sent as empty fields instead of the text "null".
					if(oval == null) {
						oval = "";
					}
					// The one-argument URLEncoder.encode uses the platform default charset; for
					// example "a b" becomes "a+b".
					String value = URLEncoder.encode(oval.toString());
					if(index == 0) {
						// Only the first pair omits the ampersand, giving e.g. "id=5&pageIndex=2"
						// for two entries.
						params += key + "=" + value.toString();
					}
					else {
						params += "&" + key + "=" + value.toString();
					}
					++index;
				}
			}
			// The key includes whichever endpoint getApiUrl chose, so replies fetched through the
			// fallback IP are cached separately from those fetched through the domain.
			String cacheKey = AppUtils.md5(getApiUrl() + "/" + action + params);
			CacheEntry cache = CacheDbHelper.getInstance().load(cacheKey);
			URL url = new URL(getApiUrl() + "/" + action);
			HttpURLConnection conn = null;
			// A second, identical openConnection is tried if the first throws
			// UnknownHostException; another failure falls to the outer catch.
			try {
				conn =  (HttpURLConnection)url.openConnection();  
	
			}
			catch(UnknownHostException e) {
				conn =  (HttpURLConnection)url.openConnection();  
			}
			conn.setDoOutput(true);
			// Connect and read each give up after 20 seconds; a timeout ends in the outer catch
			// and a null result.
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			// Stored headers, including any session Cookie, go out before the fixed ones set
			// below.
			for(int i=0;i<headers.size();++i) {
				KeyValue keyval =(KeyValue)headers.get(i);
				conn.setRequestProperty(keyval.getKey(), keyval.getValue());
			}
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// Host always names the domain, even when getApiUrl returned the fixed IP address.
			conn.setRequestProperty("Host", "www.comic-hub.example");
			// Asking with the stored ETag lets the server answer 304, which the branch further
			// down serves from the cache.
			if(cache != null)
				conn.setRequestProperty("If-None-Match", cache.etag);
			conn.connect();
			// The form body is written only after connect; getResponseCode below then waits for
			// the reply.
			conn.getOutputStream().write(params.getBytes());
			conn.getOutputStream().flush();
			conn.getOutputStream().close();
			
			int respcode = conn.getResponseCode();
			Log.d("webcall", respcode + "");
			if(respcode == HttpURLConnection.HTTP_OK) {
				Set<Map.Entry<String, List<String>>> hdrs = conn.getHeaderFields().entrySet();  
				Iterator<Map.Entry<String, List<String>>> i = hdrs.iterator();  
				String etag = null;
				while (i.hasNext()) {  
				    Map.Entry<String, List<String>> mapentry = i.next();  
				    String key = mapentry.getKey();  
				    // Only the first Set-Cookie value is examined, and it is kept only when it
				    // carries the ASP.NET_SessionId.
				    if(key != null && key.toLowerCase().equals("set-cookie")) {
					    List<String> val = mapentry.getValue();
					    if(val != null && val.size() > 0) {
					    	String cook = val.get(0).toString();
					    	if(cook.indexOf("ASP.NET_SessionId") !=- 1) {
					    		KeyValue cookie = new KeyValue("Cookie", cook);
					    		headers.add(cookie);
					    		continue;
					    	}
					    }
				    }
				    else if("etag".equalsIgnoreCase(key)) {
				    	List<String> val = mapentry.getValue();
					    if(val != null && val.size() > 0) {
					    	etag = val.get(0).toString();
					    	continue;
					    }
				    }
				}
				InputStream in = new BufferedInputStream(conn.getInputStream());
				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				// bout receives an exact copy of every byte readList consumes, so the cache stores
				// the reply in its wire format.
				List list = readList(in,bout);
				CacheEntry newcache = CacheDbHelper.getInstance().newEntry();
				newcache.key = cacheKey;
				newcache.etag = etag;
				newcache.timestamp  = System.currentTimeMillis();
				newcache.data = bout.toByteArray();
				// A reply that fails to parse is not cached; the ETag may be null if the server
				// sent none.
				if(list != null)
					CacheDbHelper.getInstance().save(newcache);
				in.close();
				bout.close();
				return list;
			}
			else if(respcode == HttpURLConnection.HTTP_NOT_MODIFIED) {
				// A 304 with no local entry falls through to the null return, as does any status
				// other than 200 or 304.
				if(cache != null) {
					ByteArrayInputStream in = new ByteArrayInputStream(cache.data);
					List list = readList(in,null);
					in.close();
					return list;
				}
			}
		}		
		catch(Throwable e) {
			// Any failure, including errors, is swallowed here, so callers see only null.
			e.printStackTrace();
		}
		return null;
	}	
	
	// Reads a 4-byte count followed by that many length-prefixed UTF-8 strings, copying the raw bytes to out if given
	private static List readList(InputStream stream,OutputStream out) {
		try {
			byte[] contentLenth = new byte[4]; 
			WebClient.readFully(stream, contentLenth, 4); 
			if(out != null) {
				out.write(contentLenth, 0, 4);
			}
			int count = AppUtils.bytesToInt(contentLenth);
			List rows = new ArrayList();
			for(int i=0;i<count;++i) {
				// The same 4-byte buffer is reused for every length prefix, so each value must be
				// copied to out before the next read.
				WebClient.readFully(stream, contentLenth, 4); 
				if(out != null) {
					out.write(contentLenth, 0, 4);
				}
				int bodyLen = AppUtils.bytesToInt(contentLenth);
				// A zero or negative length consumes no body bytes and adds an empty string.
				if(bodyLen > 0) {
					byte[] rawdata = new byte[bodyLen];
					WebClient.readFully(stream, rawdata, bodyLen); 
					if(out != null) {
						out.write(rawdata, 0, bodyLen);
					}
					String tmp = new String(rawdata, "utf-8");
					rows.add(tmp);
				}
				else {
					rows.add("");
				}
		
			}
			return rows;
		}
		catch (Throwable e) {
			return null;
		} 
	}	
	// A reply that ends early or fails to read throws, so readList gives null for it
	private static void readFully(InputStream in, byte[] dst, int size) throws IOException {
        int bytesRead = 0;
        while(size > 0) {
        	try {
	            int count = in.read(dst, bytesRead, size);
	            size = size - count;
	            bytesRead += count;
	            if(count < 0) {
	            	throw new EOFException();
	            }
        	} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
        } 
    }
	
    /**
     * Clears the WebView's session cookies first, then sets each stored Cookie header value for
     * url and syncs, so a WebView shares the API session.
     */
    public final void syncCookies(Context ctx,String url) {
    	CookieSyncManager.createInstance(ctx);  
    	CookieManager cookieManager = CookieManager.getInstance(); 
    	cookieManager.setAcceptCookie(true); 
    	cookieManager.removeSessionCookie();

    	for(int i=0;i<headers.size();++i) {
			KeyValue keyval =(KeyValue)headers.get(i);
			String key = keyval.getKey();
			String val = keyval.getValue();
			if("Cookie".equals(key)) {
				cookieManager.setCookie(url, val);
			}
        }
    	CookieSyncManager.getInstance().sync(); 
    }
    /**
     * Opens a plain connection carrying the stored headers and the domain Host header, buffered at
     * 8192 bytes. It returns null with no network or on any failure, and the caller must close the
     * stream.
     */
    public final BufferedInputStream openStream(String url) {
    	if(getNetworkType(CrashApplication.getCurrent()) == -1) {
			return null;
		}
    	waitForNetwork();
    	try {
			URLConnection conn = new URL(url).openConnection();  
			for(int i=0;i<headers.size();++i) {
				KeyValue keyval =(KeyValue)headers.get(i);
				conn.setRequestProperty(keyval.getKey(), keyval.getValue());
			}
			conn.setRequestProperty("Host", "www.comic-hub.example");
			return new BufferedInputStream(conn.getInputStream(), 8192);
    	}
    	catch(Throwable e) {
    		e.printStackTrace();
    	}
    	return null;
    }

}
