package im.lyn.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

	public static int getWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}
}
