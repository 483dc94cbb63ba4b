package im.lyn.util;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

	/**
	 * An alert with one button that closes it.
	 */
	public static void showAlert(Context context, String message, String title, String button) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(button, null).show();
	}
}
