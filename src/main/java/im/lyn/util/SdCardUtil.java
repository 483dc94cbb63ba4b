package im.lyn.util;

import android.os.Environment;

public class SdCardUtil {

	public static boolean isAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
