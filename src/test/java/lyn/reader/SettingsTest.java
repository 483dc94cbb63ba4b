/*
 * Drives SettingActivity and the screens it opens, with clicks on its rows. Each action is checked
 * by its result: a toast, a value in the stub server's user state, a saved preference, or an
 * intent started. Screens that the settings open are taken from nextStarted and started as the
 * host would start them.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import im.lyn.util.PreferenceUtil;

import lyn.reader.ui.AboutMXMarketActivity;
import lyn.reader.ui.AboutUsActivity;
import lyn.reader.ui.BindMarketActivity;
import lyn.reader.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen and the screens it opens.
 */
public class SettingsTest extends AppTestCase {

	/**
	 * Set by each test itself; the screen is started inside the test, after any server state the
	 * test needs.
	 */
	private SettingActivity m_setting;

	@Test
	public void resetUserClearsWhatTheServerLearned() {
		m_setting = start(SettingActivity.class);
		// The server is seeded with a collected item and a history item, so the reset has
		// something to clear.
		user().m_collection.add(2L);
		user().m_history.add(4L);
		m_setting.findViewById(R.id.ll_cleanUser).performClick();
		idle();
		assertEquals("用户个性归零成功", ShadowToast.getTextOfLatestToast());
		assertTrue(user().m_collection.isEmpty() && user().m_history.isEmpty());
	}

	@Test
	public void chargeCountIsRoundedUpAndSaved() {
		m_setting = start(SettingActivity.class);
		m_setting.findViewById(R.id.tv_chargeNum).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar_changeNum);
		// The dialog opens at the default of 20. Setting 33 makes the label read 40, so the count
		// is rounded up.
		assertEquals(20, seekBar.getProgress());
		seekBar.setProgress(33);
		assertEquals("40", ((TextView) dialog.findViewById(R.id.tv_changeNum)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The rounded 40, not the 33 chosen on the bar, is saved under charge_num in the Charge
		// preferences. The 20 there is only the fallback if nothing was saved.
		assertEquals(40, PreferenceUtil.getInt(m_setting, "Charge", "charge_num", 20));
	}

	@Test
	public void rowsOpenTheirScreensAndShowTheVersion() {
		m_setting = start(SettingActivity.class);
		assertTrue(((TextView) m_setting.findViewById(R.id.tv_versionName)).getText().toString().endsWith(" 1.0"));
		m_setting.findViewById(R.id.tv_aboutUs).performClick();
		// getNextStartedActivity takes the intent off Robolectric's queue, so each click's intent
		// is read exactly once.
		assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
		m_setting.findViewById(R.id.tv_aboutMXMarket).performClick();
		Intent about = nextStarted();
		assertEquals(AboutMXMarketActivity.class.getName(), about.getComponent().getClassName());
		AboutMXMarketActivity aboutMarket = start(AboutMXMarketActivity.class, about);
		// The home (up) menu item must close the screen.
		shadowOf(aboutMarket).clickMenuItem(android.R.id.home);
		idle();
		assertTrue(aboutMarket.isFinishing());
	}

	@Test
	public void bindMarketBindsAKnownName() {
		// The server accepts only market names it knows, so this one is registered before the
		// bind.
		s_server.m_markets.put("market-bind", 1);
		m_setting = start(SettingActivity.class);
		m_setting.findViewById(R.id.ll_bindMarket).performClick();
		BindMarketActivity bind = start(BindMarketActivity.class, nextStarted());
		((EditText) bind.findViewById(R.id.title)).setText("market-bind");
		((EditText) bind.findViewById(R.id.name)).setText("bob");
		bind.findViewById(R.id.btn_bind).performClick();
		idle();
		assertEquals("营销绑定成功", ShadowToast.getTextOfLatestToast());
		assertEquals("bob", user().m_binds.get("market-bind"));
	}

	@Test
	public void backSlidesTheScreenAway() {
		m_setting = start(SettingActivity.class);
		// Sends the full back press, down then up. Idling lets any work posted by it run before
		// isFinishing is read.
		m_setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m_setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(m_setting.isFinishing());
	}
}
