// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.UMSsoHandler;

/** Returned by UMSocialService.getConfig(). */
public class SocializeConfig {

	private final UMSsoHandler sinaSsoHandler = new UMSsoHandler();

	public UMSsoHandler getSinaSsoHandler() {
		return sinaSsoHandler;
	}
}
