// Plain stand-in for the Baidu push SDK's PushSettings: no push service, the setting is ignored.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushSettings {
	private PushSettings() {
	}

	/** Does nothing. */
	public static void enableDebugMode(Context context, boolean debug) {
	}
}
