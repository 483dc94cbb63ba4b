package im.lyn.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UserUtil {

	private static final String PREFERENCE = "user";
	private static final String KEY_USER_ID = "user_id";

	/**
	 * The device's user id: made on the first call and kept in the preferences.
	 */
	public static String getUserId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
		String userId = preferences.getString(KEY_USER_ID, null);
		if (userId == null) {
			userId = UUID.randomUUID().toString().replace("-", "");
			preferences.edit().putString(KEY_USER_ID, userId).commit();
		}
		return userId;
	}
}
