package lyn.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import im.lyn.util.UserUtil;

import stubs.server.NewsServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app against the stub news server, which the JVM's proxy settings point it at. Sessions
 * run their request at once; their answer is handled when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected static NewsServer s_server;

	@Before
	public void setUp() {
		if (s_server == null) {
			s_server = new NewsServer(0);
			s_server.start();
		}
		pointAtServer();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// One storage folder for every test, as on a device: ChargeFragment keeps its path.
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "sdcard").toAbsolutePath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	protected static void pointAtServer() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s_server.getPort()));
	}

	/** Points the app at a port where nothing listens, as when the network is down. */
	protected static void pointAtNothing() throws IOException {
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		closed.close();
	}

	/** What the process holds open, as /proc/self/fd names it: a path, or "socket:[inode]". */
	protected static List<String> openFiles() throws IOException {
		List<String> files = new ArrayList<String>();
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : fds) {
				try {
					files.add(Files.readSymbolicLink(fd).toString());
				} catch (IOException e) { // closed meanwhile
				}
			}
		}
		return files;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** The server's state for this test's user. */
	protected static NewsServer.User user() {
		return s_server.user(UserUtil.getUserId(RuntimeEnvironment.getApplication()));
	}

	/** Starts the activity as the host would, through its whole start. */
	protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		idle();
		return activity;
	}

	protected static <T extends Activity> T start(Class<T> activityClass) {
		return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
	}

	/** The intent of the activity the app started last, which the test starts as the host would. */
	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
