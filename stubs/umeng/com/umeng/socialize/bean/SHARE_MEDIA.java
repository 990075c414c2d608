// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.bean;

/** The sign-in platforms the app uses. */
public enum SHARE_MEDIA {
	SINA, TENCENT
}
