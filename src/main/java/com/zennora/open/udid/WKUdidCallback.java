/*
 * Callback interface whose single method receives a udid string.
 */
package com.zennora.open.udid;

public interface WKUdidCallback {

	public void callback(String udid);

}
