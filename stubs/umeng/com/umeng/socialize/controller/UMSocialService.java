// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in without the platforms: the first request for a platform makes a random token and user
 * id for it, which are kept for the life of the process. Both calls complete at once, on the
 * caller's thread.
 */
public class UMSocialService {

	/** Platform -> {token, user id}. */
	private static final Map<SHARE_MEDIA, String[]> credentials =
			new EnumMap<SHARE_MEDIA, String[]>(SHARE_MEDIA.class);

	private final SocializeConfig config = new SocializeConfig();

	static synchronized boolean hasCredentials(SHARE_MEDIA platform) {
		return credentials.containsKey(platform);
	}

	private static synchronized String[] credentialsFor(SHARE_MEDIA platform) {
		String[] pair = credentials.get(platform);
		if (pair == null) {
			pair = new String[] { randomId(), randomId() };
			credentials.put(platform, pair);
		}
		return pair;
	}

	private static String randomId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	public SocializeConfig getConfig() {
		return config;
	}

	/** Passes the Bundle keys "access_key" and "uid". */
	public void doOauthVerify(Context context, SHARE_MEDIA platform,
			SocializeListeners.UMAuthListener listener) {
		listener.onStart(platform);
		String[] pair = credentialsFor(platform);
		Bundle values = new Bundle();
		values.putString("access_key", pair[0]);
		values.putString("uid", pair[1]);
		listener.onComplete(values, platform);
	}

	/** Status 200 with "access_token" and "uid" (SINA) or "openid" (TENCENT). */
	public void getPlatformInfo(Context context, SHARE_MEDIA platform,
			SocializeListeners.UMDataListener listener) {
		listener.onStart();
		String[] pair = credentialsFor(platform);
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("access_token", pair[0]);
		info.put(platform == SHARE_MEDIA.TENCENT ? "openid" : "uid", pair[1]);
		listener.onComplete(200, info);
	}
}
