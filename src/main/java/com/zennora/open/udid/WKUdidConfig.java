/*
 * Holds one static, process-wide flag, true by default, which any caller can set and read through
 * two methods.
 */
package com.zennora.open.udid;

public class WKUdidConfig {

	private static boolean grantPermissionAllowed = true;

	public static void allowGrantPermission(boolean allow) {
		grantPermissionAllowed = allow;
	}

	public static boolean isAllowGrantPermission() {
		return grantPermissionAllowed;
	}

}
