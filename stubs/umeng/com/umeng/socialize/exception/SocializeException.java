// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.exception;

/** Only a parameter type of UMAuthListener.onError; the stand-in never raises it. */
public class SocializeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
