// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
