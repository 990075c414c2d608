// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

public class UMServiceFactory {

	private static final UMSocialService service = new UMSocialService();

	/** One service for the process, whatever the descriptor. */
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return service;
	}

	/** Hands the text to the system share chooser; the picture is not passed on. */
	public static void shareTo(Activity activity, String text, byte[] png) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
