// Plain stand-in for the WeChat SDK's WXAPIFactory: hands out an IWXAPI that talks to no WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// no WeChat here: registration always fails
		return id -> false;
	}
}
