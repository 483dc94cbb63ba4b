// Plain stand-in for the WeChat SDK's IWXAPI: only the member the app calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	/** Registers the app with WeChat; the stand-in registers nothing and returns false. */
	boolean registerApp(String appId);
}
