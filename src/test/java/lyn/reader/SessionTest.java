/*
 * Starts sessions from lyn.reader.net against the stub server and uses listen to record, in order,
 * which of their callbacks run. It checks that success hands the body on and then reloads. A
 * failure reaches only the exception handler, or else a toast unless the session hides errors. The
 * tests also cover an analog session that needs no network, a send delayed by three seconds,
 * progress shown in a request UI, and whether connections are reused.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import im.lyn.session.BasicSession;
import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.session.UploadRequest;
import im.lyn.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

import lyn.reader.net.AddToCollectionSession;
import lyn.reader.net.ChargeProgressRequestUI;
import lyn.reader.net.ChargeSession;
import lyn.reader.net.ExitAppSession;
import lyn.reader.net.ShareSession;
import lyn.reader.net.TrySession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The session layer's rules: what runs after a success, a failure, an analog request, a delay,
 * and progress.
 */
public class SessionTest extends AppTestCase {

	/**
	 * JUnit makes a new test instance for each test, so m_calls starts empty every time.
	 */
	private final Context m_context = RuntimeEnvironment.getApplication();
	private final List<String> m_calls = new ArrayList<String>();

	/** Records what the session calls back. */
	private void listen(BasicSession session) {
		// JsonRequest is left empty. Only reloads and responses are recorded, so m_calls shows
		// their order.
		session.setJsonRequest(new RequestCallback() {
			@Override
			public void JsonRequest() {
			}

			@Override
			public void ReloadUIData() {
				m_calls.add("reload");
			}
		});
		session.setUploadRequest(new UploadRequest() {
			@Override
			public void upload() {
			}

			@Override
			public void handleResponse(String response) {
				m_calls.add("response " + response);
			}
		});
	}

	@Test
	public void successPostsTheParamsAndHandsOnTheBody() {
		AddToCollectionSession session = new AddToCollectionSession(m_context);
		listen(session);
		// With action_type 5 and object_id 4, the stub server is expected to add news 4 to this
		// user's collection and answer with status 0.
		session.addParam("user_id", UserUtil.getUserId(m_context));
		session.addParam("action_type", "5");
		session.addParam("object_id", "4");
		session.start();
		idle();
		// The body goes to handleResponse before ReloadUIData runs, which gives the list
		// "[response {"status":0}, reload]".
		assertEquals("[response {\"status\":0}, reload]", m_calls.toString());
		assertEquals(0, session.getSingleData().getStatus());
		assertTrue(user().m_collection.contains(4L));
	}

	/**
	 * Counts the descriptors that /proc/self/fd links to "socket:[inode]", which makes this check
	 * work only on Linux.
	 */
	private static long openSockets() throws Exception {
		return openFiles().stream().filter(file -> file.startsWith("socket:")).count();
	}

	@Test
	public void sessionsReuseTheirConnection() throws Exception {
		new AddToCollectionSession(m_context).start();
		idle();
		// The baseline is taken after one session, so that session's connection is already
		// counted. If six more sessions add fewer than six sockets, at least one connection was
		// reused.
		long sockets = openSockets();
		for (int i = 0; i < 6; i++) {
			new AddToCollectionSession(m_context).start();
			idle();
		}
		assertTrue(openSockets() - sockets < 6);
	}

	@Test
	public void failureGoesToTheHandlerOnly() throws Exception {
		// Nothing listens on the proxy port, so the request fails when it connects.
		pointAtNothing();
		ExitAppSession session = new ExitAppSession(m_context);
		listen(session);
		session.setSessionExceptionHandler(new SessionExceptionHandler() {
			@Override
			public void handlerSessionException(Exception e) {
				m_calls.add("failed");
			}
		});
		session.start();
		idle();
		// Only the handler ran: no response, no reload, and no toast.
		assertEquals("[failed]", m_calls.toString());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void failureWithoutHandlerToastsUnlessErrorsAreHidden() throws Exception {
		pointAtNothing();
		ExitAppSession session = new ExitAppSession(m_context);
		listen(session);
		session.start();
		idle();
		// With no handler, ExitAppSession reports the failure by toast and makes no callbacks.
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
		assertTrue(m_calls.isEmpty());

		ShadowToast.reset();
		// AddToCollectionSession fails just as ExitAppSession does but shows no toast, so it is a
		// session that hides errors.
		AddToCollectionSession quiet = new AddToCollectionSession(m_context);
		quiet.start();
		idle();
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void analogSessionSendsNothingAndSucceedsEmpty() throws Exception {
		// The network is down, yet ShareSession still delivers an empty body and a reload. It
		// therefore sends no request at all.
		pointAtNothing();
		ShareSession session = new ShareSession(m_context);
		listen(session);
		session.start();
		idle();
		assertEquals("[response , reload]", m_calls.toString());
	}

	@Test
	public void delayedSessionWaitsBeforeSending() {
		TrySession session = new TrySession(m_context);
		listen(session);
		session.addParam("user_id", UserUtil.getUserId(m_context));
		session.addParam("action_type", "2");
		session.start();
		// After 2999 ms the server has not moved this user's cursor. One more millisecond reaches
		// 3000 ms; the request is then sent and the cursor moves by 5, the size of the list
		// returned.
		idleFor(2999);
		assertEquals(0, user().m_cursor);
		idleFor(1);
		assertEquals(5, user().m_cursor);
		assertEquals(5, session.getSingleData().getRecommandList().size());
	}

	@Test
	public void progressIsPublishedToTheRequestUI() {
		RelativeLayout layout = new RelativeLayout(m_context);
		ProgressBar bar = new ProgressBar(m_context, null, android.R.attr.progressBarStyleHorizontal);
		bar.setMax(5);
		ChargeProgressRequestUI requestUI = new ChargeProgressRequestUI();
		requestUI.setProgressRL(layout);
		requestUI.setProgressBar(bar);
		// The layout starts hidden, so the showing check below proves that start itself showed the
		// request UI.
		layout.setVisibility(android.view.View.GONE);

		ChargeSession session = new ChargeSession(m_context);
		session.setRequestUI(requestUI);
		session.addParam("user_id", UserUtil.getUserId(m_context));
		session.addParam("action_type", "13");
		session.addParam("limit", "3");
		session.start();
		// The request UI shows at once and the bar is still at 0. Only after idle does the
		// progress reach the bar's max of 5.
		assertTrue(requestUI.isRequestUIShowing());
		assertEquals(0, bar.getProgress());
		idle();
		assertEquals(5, bar.getProgress());
		// The limit of 3 sent as a parameter caps the detail list at 3 entries.
		assertEquals(3, session.getSingleData().getRecommandDetailList().size());
	}
}
