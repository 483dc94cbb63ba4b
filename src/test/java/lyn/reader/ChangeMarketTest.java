/*
 * Drives the two change screens from intents carrying the current market name and user name. Each
 * test checks the toasts, the bind recorded on the stub server, the result code and whether the
 * screen finishes. The server's m_markets map decides which market names exist, so each test adds
 * its own name before starting the screen. Checks asserted without idle need no server answer,
 * while the others idle first.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import lyn.reader.ui.ChangeMarketActivity;
import lyn.reader.ui.ChangeNameActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the market name and the marketer's name, with their checks.
 */
public class ChangeMarketTest extends AppTestCase {

	private static Intent intent(Class<?> activityClass, String marketName, String userName) {
		return new Intent(RuntimeEnvironment.getApplication(), activityClass).putExtra("market_name", marketName)
				.putExtra("user_name", userName);
	}

	@Test
	public void marketNameChangesOnlyToANewKnownName() {
		s_server.m_markets.put("market-change", 1);
		ChangeMarketActivity change = start(ChangeMarketActivity.class, intent(ChangeMarketActivity.class, "old", "bob"));
		// Submitting the unchanged market name is refused at once, without idling.
		change.findViewById(R.id.btn_change).performClick();
		assertEquals("营销名称与之前相同", ShadowToast.getTextOfLatestToast());

		((EditText) change.findViewById(R.id.et_market)).setText("nobody");
		change.findViewById(R.id.btn_change).performClick();
		idle();
		assertEquals("营销名不存在", ShadowToast.getTextOfLatestToast());

		((EditText) change.findViewById(R.id.et_market)).setText("market-change");
		change.findViewById(R.id.btn_change).performClick();
		idle();
		// A known, new name binds the unchanged user name bob to it, and the screen finishes with
		// result 34.
		assertEquals("bob", user().m_binds.get("market-change"));
		assertEquals(34, shadowOf(change).getResultCode());
		assertTrue(change.isFinishing());
	}

	@Test
	public void marketerNameWithASpecialCharacterIsRefused() {
		s_server.m_markets.put("market-name", 1);
		ChangeNameActivity change = start(ChangeNameActivity.class, intent(ChangeNameActivity.class, "market-name", "bob"));
		((EditText) change.findViewById(R.id.et_name)).setText("bob!");
		// The special character is caught before any request, so the server holds no binds.
		change.findViewById(R.id.btn_change_name).performClick();
		assertEquals("营销者姓名不能包含特殊字符", ShadowToast.getTextOfLatestToast());
		assertTrue(user().m_binds.isEmpty());

		((EditText) change.findViewById(R.id.et_name)).setText("alice");
		change.findViewById(R.id.btn_change_name).performClick();
		idle();
		assertEquals("alice", user().m_binds.get("market-name"));
		// A successful rename returns 43, not the market screen's 34.
		assertEquals(43, shadowOf(change).getResultCode());
	}
}
