/*
 * While the home is open, calls the default uncaught exception handler as a crash would. The
 * handler writes the stack trace to error_log, finishes the home and starts the report screen.
 * Submitting that screen sends the log as feedback of type 1 and starts the splash again.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import im.lyn.util.FileUtil;

import lyn.reader.ui.ErrorReportActivity;
import lyn.reader.ui.HomeActivity;
import lyn.reader.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A crash on the home is saved and opens the error report, whose submit sends it and starts the
 * app again.
 */
public class CrashReportTest extends AppTestCase {

	@Test
	public void crashOpensTheReportWhichIsSent() {
		HomeActivity home = start(HomeActivity.class);
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				new IllegalStateException("boom"));
		String log = FileUtil.getString(RuntimeEnvironment.getApplication(), "error_log");
		assertTrue(log, log.contains("IllegalStateException: boom"));
		assertTrue(home.isFinishing());

		Intent report = nextStarted();
		assertEquals(ErrorReportActivity.class.getName(), report.getComponent().getClassName());
		ErrorReportActivity activity = start(ErrorReportActivity.class, report);
		activity.findViewById(R.id.long_submit).performClick();
		idle();
		// The server receives exactly the saved log, prefixed with "1:".
		assertEquals("1:" + log, user().m_feedback.get(0));
		assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
