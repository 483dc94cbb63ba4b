package im.lyn.common;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogFactory {

	public static ProgressDialog getNewInstance(Context context, boolean cancelable, String title, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setCancelable(cancelable);
		dialog.setTitle(title);
		dialog.setMessage(message);
		return dialog;
	}
}
