package im.lyn.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class DebugLog {

	private static final String TAG = "lyn";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void warn(String msg) {
		Log.w(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}

	public static void log(String msg) {
		Log.v(TAG, msg);
	}
}
