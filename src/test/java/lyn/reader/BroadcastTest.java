/*
 * Exercises the app's broadcast receivers by sending intents through the application context, then
 * idling the main looper so the receivers' work and the stub server's answers complete. Offline
 * actions are first written with ActionHelper.saveOfflineAction into the user action file under
 * the files dir, and a connectivity broadcast uploads them. A push message intent carries a JSON
 * string whose tip and message become the notification's title and text.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import im.lyn.util.ActionHelper;
import im.lyn.util.AppFiles;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The receivers: offline actions uploaded when the network returns, and push messages.
 */
public class BroadcastTest extends AppTestCase {

	private final Context m_context = RuntimeEnvironment.getApplication();

	@Test
	public void offlineActionsAreUploadedAndClearedWhenTheNetworkReturns() {
		// As the assertions show, the first argument becomes the server's news id and the last the
		// read-finish count: (5, ..., 0) ends up in the collection, and (6, ..., 3) records 3 for
		// article 6.
		ActionHelper.saveOfflineAction(m_context, 5, "5", 1700000000L, 0);
		ActionHelper.saveOfflineAction(m_context, 6, "4", 1700000100L, 3);
		File stored = new File(m_context.getFilesDir(), AppFiles.USER_ACTION_FILE);
		assertTrue(stored.exists());

		m_context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		// A fully accepted upload deletes the file.
		assertFalse(stored.exists());
		assertTrue(user().m_collection.contains(5L));
		assertEquals(Integer.valueOf(3), user().m_readFinish.get(6L));
	}

	@Test
	public void offlineActionsStayWhenTheServerRefusesThem() {
		// The server refuses an empty user id.
		m_context.getSharedPreferences("user", 0).edit().putString("user_id", "").commit();
		ActionHelper.saveOfflineAction(m_context, 5, "5", 1700000000L, 0);
		m_context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		// A refused upload keeps the file for the next connectivity change.
		assertTrue(new File(m_context.getFilesDir(), AppFiles.USER_ACTION_FILE).exists());
	}

	@Test
	public void pushMessageBecomesANotification() {
		m_context.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.putExtra("message_string", "{\"tip\":\"Morning news\",\"message\":\"Five new articles\"}"));
		idle();
		NotificationManager manager = (NotificationManager) m_context.getSystemService(Context.NOTIFICATION_SERVICE);
		// get(0) expects the receiver to have posted at least one notification.
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Morning news", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Five new articles", notification.extras.getString(Notification.EXTRA_TEXT));
	}
}
