// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMInfoAgent {

	/** True once the stand-in has made the platform's token (see UMSocialService). */
	public static boolean isOauthed(Context context, SHARE_MEDIA platform) {
		return UMSocialService.hasCredentials(platform);
	}
}
