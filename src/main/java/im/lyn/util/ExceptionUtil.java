package im.lyn.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {

	/**
	 * The thread's name and the throwable's stack trace, causes included.
	 */
	public static String getErrorLog(Thread thread, Throwable throwable) {
		StringWriter writer = new StringWriter();
		writer.append("thread: ").append(thread == null ? "unknown" : thread.getName()).append('\n');
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
