package im.lyn.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text files, by default in the app's private files folder.
 */
public class FileUtil {

	public static boolean save(Context context, String name, String content) {
		return save(new File(context.getFilesDir(), name), content);
	}

	/**
	 * Writes the text to the file; false when it cannot.
	 */
	public static boolean save(File file, String content) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			DebugLog.error("FileUtil: cannot save " + file + ": " + e.getMessage());
			return false;
		}
	}

	/**
	 * The file's text, or "" when it cannot be read.
	 */
	public static String getString(Context context, String name) {
		try {
			FileInputStream in = context.openFileInput(name);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			DebugLog.error("FileUtil: cannot read " + name + ": " + e.getMessage());
			return "";
		}
	}

	public static boolean delete(Context context, String name) {
		return context.deleteFile(name);
	}
}
