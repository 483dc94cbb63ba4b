/*
 * The charge menu item downloads the charge list and the article pages into
 * ChargeFragment.CHARGE_DIR, showing a progress view until idle lets the downloads finish.
 * chargeList switches the home's content to ChargeFragment through its menu item and returns the
 * list view that fragment fills. One test opens a charged row offline and checks the file URL
 * along with the server's action and history records. The other deletes the folder from settings
 * and feeds the settings result back to the home.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.io.File;

import lyn.reader.fragment.ChargeFragment;
import lyn.reader.ui.HomeActivity;
import lyn.reader.ui.RecommandDetailWebviewActivity;
import lyn.reader.ui.SettingActivity;

import org.junit.Test;

/**
 * Charge: the articles and their pages are downloaded, listed and read offline; settings clean
 * them.
 */
public class ChargeTest extends AppTestCase {

	private HomeActivity m_home;

	private ListView chargeList() {
		shadowOf(m_home).clickMenuItem(R.id.action_charge_list);
		idle();
		assertTrue(m_home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ChargeFragment);
		return (ListView) m_home.findViewById(R.id.lv_recommand);
	}

	@Test
	public void chargedArticlesAreListedAndOpenOffline() throws Exception {
		m_home = start(HomeActivity.class);
		shadowOf(m_home).clickMenuItem(R.id.action_charge);
		// Visible right after the click and gone after idle, so the download runs in between.
		assertEquals(View.VISIBLE, m_home.findViewById(R.id.rl_charge_progress).getVisibility());
		idle();
		assertEquals(View.GONE, m_home.findViewById(R.id.rl_charge_progress).getVisibility());
		// The page for article 14, the last of the 14 listed rows, has been written.
		assertTrue(new File(ChargeFragment.CHARGE_DIR + "html/14").exists());

		ListView list = chargeList();
		assertEquals(14, list.getAdapter().getCount());
		File listFile = new File(ChargeFragment.CHARGE_DIR + ChargeFragment.CHARGE_LIST_FILE_NAME);
		// The list file must not stay open after being read; openFiles reports open descriptors as
		// canonical paths, so the comparison uses one too.
		assertFalse(openFiles().contains(listFile.getCanonicalPath()));
		list.performItemClick(list.getChildAt(2), 2, list.getAdapter().getItemId(2));
		Intent intent = nextStarted();
		// Row 2 is article 3, so the intent carries the offline flag and article 3's picture URL.
		assertTrue(intent.getBooleanExtra("is_offline", false));
		assertEquals("http://www.news-app.example/pic/3.png", intent.getStringExtra("bitmapUrl"));
		RecommandDetailWebviewActivity article = start(RecommandDetailWebviewActivity.class, intent);
		// The page loads from the charged html file, not from the server.
		assertEquals("file://" + ChargeFragment.CHARGE_DIR + "html/3",
				shadowOf((android.webkit.WebView) article.findViewById(R.id.qrwv_content)).getLastLoadedUrl());
		// Reading offline still sends an action for article 3 and adds it to the server history.
		assertTrue(user().m_actions.get(0).contains("\"news_id\":3"));
		assertTrue(user().m_history.contains(3L));
	}

	@Test
	public void cleaningInSettingsEmptiesTheChargedList() {
		m_home = start(HomeActivity.class);
		shadowOf(m_home).clickMenuItem(R.id.action_charge);
		idle();
		assertEquals(14, chargeList().getAdapter().getCount());

		shadowOf(m_home).clickMenuItem(R.id.action_setting);
		Intent settingIntent = nextStarted();
		SettingActivity setting = start(SettingActivity.class, settingIntent);
		setting.findViewById(R.id.tv_chargeClean).performClick();
		idle();
		// The whole charge folder is deleted, not only emptied.
		assertTrue(!new File(ChargeFragment.CHARGE_DIR).exists());
		// The home only empties its list once the settings result reaches it.
		shadowOf(m_home).receiveResult(settingIntent, shadowOf(setting).getResultCode(), null);
		assertEquals(0, ((ListView) m_home.findViewById(R.id.lv_recommand)).getAdapter().getCount());
	}
}
