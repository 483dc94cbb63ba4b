/*
 * Runs the version check at launch, from SplashActivity, and in CheckUpdateService, against
 * versions the stub server reports. A newer version gives a notification and the home still opens
 * after two seconds. A forced version shows a dialog that holds the splash screen until its button
 * opens the update path. A failed or empty answer still opens the home on time.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import im.lyn.service.CheckUpdateService;

import java.net.InetSocketAddress;

import lyn.reader.ui.HomeActivity;
import lyn.reader.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The version check at launch and in CheckUpdateService: no update, an update, a forced update, a
 * failed check.
 */
public class UpdateCheckTest extends AppTestCase {

	/**
	 * The server is static and shared by all tests, so its versions are put back to latest 1 with
	 * no forced version.
	 */
	@After
	public void resetVersions() {
		s_server.m_latestVersion = 1;
		s_server.m_forcedVersion = 0;
	}

	/**
	 * Reads the first notification posted through the NotificationManager.
	 */
	private static Notification notification() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications().get(0);
	}

	/**
	 * Nothing may have started by 1900 ms; by 2000 ms the home must have started and the splash be
	 * finishing.
	 */
	private static void assertHomeOpensAfterTwoSeconds(SplashActivity splash) {
		idleFor(1900);
		assertNull(nextStarted());
		idleFor(100);
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void newVersionIsNotifiedAndTheHomeOpens() {
		s_server.m_latestVersion = 2;
		SplashActivity splash = start(SplashActivity.class);
		// The notification's text is the update description the server returned.
		assertEquals(s_server.m_updateDesc, notification().extras.getString(Notification.EXTRA_TEXT));
		assertHomeOpensAfterTwoSeconds(splash);
	}

	@Test
	public void forcedUpdateAsksAndStays() {
		// With latest 3 and forced 2, the app gets a forced update.
		s_server.m_latestVersion = 3;
		s_server.m_forcedVersion = 2;
		SplashActivity splash = start(SplashActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// 3000 ms is a full second past the usual two-second hand-off, yet the home has not
		// opened.
		idleFor(3000);
		assertNull(nextStarted());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button starts an intent whose data is the server's update path.
		assertEquals(s_server.m_updatePath, nextStarted().getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void failedCheckStillOpensTheHome() throws Exception {
		pointAtNothing();
		assertHomeOpensAfterTwoSeconds(start(SplashActivity.class));
	}

	@Test
	public void emptyAnswerStillOpensTheHome() throws Exception {
		// This server answers 200 with a length of -1, which means no body: a reply that carries
		// no version data.
		HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		empty.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		empty.start();
		// Only the port changes; the next test's setUp points the proxy back at the stub server.
		System.setProperty("http.proxyPort", String.valueOf(empty.getAddress().getPort()));
		try {
			assertHomeOpensAfterTwoSeconds(start(SplashActivity.class));
		} finally {
			// The server is stopped even when the check fails, so its thread and port do not
			// outlive the test.
			empty.stop(0);
		}
	}

	@Test
	public void serviceNotifiesANewVersion() {
		s_server.m_latestVersion = 2;
		// The service is created and then given one start command, as the system would do it.
		Robolectric.buildService(CheckUpdateService.class).create().startCommand(0, 1);
		idle();
		// The notification's content intent opens the update path.
		assertEquals(s_server.m_updatePath, shadowOf(notification().contentIntent).getSavedIntent().getDataString());
	}
}
