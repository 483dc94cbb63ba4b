/*
 * Each test opens an article through openArticle, which taps a home row, captures the intent that
 * tap started and builds the detail activity from it. The four fields are replaced on each
 * openArticle call and shared by the helpers and the assertions. Server effects are read through
 * user(), the stub server's record for the app's user, and only after idle() has let queued
 * answers run. Row positions map to article ids one higher, so position 0 is article 1 and
 * position 2 is article 3.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import im.lyn.util.AppFiles;
import im.lyn.util.FileUtil;

import lyn.reader.dto.RecommandBrief;
import lyn.reader.ui.HomeActivity;
import lyn.reader.ui.RecommandDetailWebviewActivity;
import lyn.reader.ui.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An article opened from the recommended list: collect, share, read finish, related rows and
 * refresh.
 */
public class ArticleTest extends AppTestCase {

	private HomeActivity m_home;
	/**
	 * Kept so the article's result can later be routed back to the home through receiveResult.
	 */
	private Intent m_articleIntent;
	/**
	 * Kept so a test can drive pause, stop and destroy itself after the activity finishes.
	 */
	private ActivityController<RecommandDetailWebviewActivity> m_controller;
	private RecommandDetailWebviewActivity m_article;

	/** Opens the list's row at position as a user's tap does. */
	private void openArticle(int position) {
		m_home = start(HomeActivity.class);
		ListView lv = (ListView) m_home.findViewById(R.id.lv_recommand);
		// performItemClick needs the laid-out child at position, and the item id comes from the
		// adapter as a real tap would supply it.
		lv.performItemClick(lv.getChildAt(position), position, lv.getAdapter().getItemId(position));
		m_articleIntent = nextStarted();
		// setup runs create through resume, and the idle that follows lets the page load and the
		// server answers arrive.
		m_controller = Robolectric.buildActivity(RecommandDetailWebviewActivity.class, m_articleIntent).setup();
		m_article = m_controller.get();
		idle();
	}

	private WebView webView() {
		return (WebView) m_article.findViewById(R.id.qrwv_content);
	}

	@Test
	public void articleLoadsItsPageAndCollects() {
		openArticle(0);
		String url = shadowOf(webView()).getLastLoadedUrl();
		// Checked by prefix and by its parameters, because the user id value between them depends
		// on the app's stored user.
		assertTrue(url, url.startsWith("http://www.news-app.example/cgi-bin/app/service.cgi?user_id="));
		assertTrue(url, url.contains("&object_id=1&action_type=3"));

		// Collecting is a server request; after idle, both the toast and the server's collection
		// must show article 1.
		m_article.findViewById(R.id.ib_collection).performClick();
		idle();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_to_collection_success),
				ShadowToast.getTextOfLatestToast());
		assertTrue(user().m_collection.contains(1L));
	}

	@Test
	public void shareListsTheAppsWithMomentsFirst() {
		openArticle(0);
		// Two resolvers are registered for the plain-text send intent, with Mail first.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send,
				resolveInfo("org.example.mail", "Mail"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send,
				resolveInfo("com.tencent.mm", "WeChat"));
		m_article.findViewById(R.id.ib_share).performClick();
		idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView rows = (ListView) dialog.findViewById(R.id.lv_share);
		// The dialog lists one row more than the two registered apps, and that extra row comes
		// first, ahead of Mail.
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("朋友圈", rowText(rows, 0));
		assertEquals("Mail", rowText(rows, 1));
		// Row 1 is Mail, so the started intent must target that package and carry a share link
		// with a qc parameter.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		Intent shared = nextStarted();
		assertEquals("org.example.mail", shared.getComponent().getPackageName());
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.news-app.example/cgi-bin/app/service.cgi?qc="));
		assertTrue(user().m_shares.contains(1L));
	}

	private static String rowText(ListView rows, int position) {
		// Rows are built fresh through getView with no convert view, so their text can be read
		// even if the list never laid them out.
		View row = rows.getAdapter().getView(position, null, rows);
		return ((TextView) row.findViewById(R.id.share_list_item_tv)).getText().toString();
	}

	private static ResolveInfo resolveInfo(String packageName, String label) {
		// A minimal ResolveInfo: the activity and the application share the package, the activity
		// name is the package plus ".Send", and nonLocalizedLabel supplies the label shown.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Send";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		info.nonLocalizedLabel = label;
		return info;
	}

	@Test
	public void shareScreenShowsItsWidgetAndCloses() {
		ShareActivity share = start(ShareActivity.class);
		assertEquals(View.VISIBLE, share.findViewById(R.id.iv_widget).getVisibility());
		// Seven seconds of looper time run past the screen's delayed close; the widget must
		// already be visible before that.
		idleFor(7000);
		assertTrue(share.isFinishing());
	}

	@Test
	public void closingSendsReadFinishWithTheScrollCount() {
		openArticle(2);
		// One onScrollFinish call before leaving; the server is later expected to record 2 for
		// article 3.
		m_article.onScrollFinish();
		// Back is dispatched as a down and up pair, as a key press produces, and it must finish
		// the activity.
		m_article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m_article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(m_article.isFinishing());
		// The read-finish record is checked only after the controller drives pause, stop and
		// destroy and the looper idles, so whichever step sends it has run.
		m_controller.pause().stop().destroy();
		idle();
		assertEquals(Integer.valueOf(2), user().m_readFinish.get(3L));
	}

	@Test
	public void relatedRowsAreSplicedAfterTheOpenedRow() {
		openArticle(0);
		// Full progress on the chrome client, then three seconds of looper time, lead the article
		// to set result code 34.
		shadowOf(webView()).getWebChromeClient().onProgressChanged(webView(), 100);
		idleFor(3000);
		assertEquals(34, shadowOf(m_article).getResultCode());
		m_article.finish();
		// Delivers the finished article's code and intent to the home, as onActivityResult would
		// receive them.
		shadowOf(m_home).receiveResult(m_articleIntent, shadowOf(m_article).getResultCode(),
				shadowOf(m_article).getResultIntent());

		ListView lv = (ListView) m_home.findViewById(R.id.lv_recommand);
		// Article 1's related articles are 2, 11 and 13; the rows after it are replaced.
		assertEquals(4, lv.getAdapter().getCount());
		// Four rows, so the opened row and its three related rows replace the original page of
		// five.
		assertEquals(13, ((RecommandBrief) lv.getAdapter().getItem(3)).getNews_id());
		assertEquals(1, ((RecommandBrief) lv.getAdapter().getItem(1)).getIs_related());
	}

	@Test
	public void refreshReloadsAfterANetworkError() throws Exception {
		openArticle(0);
		String url = shadowOf(webView()).getLastLoadedUrl();
		// The web client reports error -2 for the loaded URL, which must show the network error
		// view.
		shadowOf(webView()).getWebViewClient().onReceivedError(webView(), -2, "host lookup", url);
		View networkError = m_article.findViewById(R.id.rl_networkError);
		assertEquals(View.VISIBLE, networkError.getVisibility());

		// Three times: each check hands its pooled connection back.
		for (int refresh = 0; refresh < 3; refresh++) {
			// Forced visible each round, so the wait below tracks this refresh and not an earlier
			// one.
			networkError.setVisibility(View.VISIBLE);
			m_article.findViewById(R.id.btn_refresh).performClick();
			// The refresh answer needs real time as well as looper time, so the test polls: at
			// most 100 rounds of 50 ms sleep plus idle, about five seconds.
			for (int i = 0; i < 100 && networkError.getVisibility() == View.VISIBLE; i++) {
				Thread.sleep(50);
				idle();
			}
			assertEquals(View.GONE, networkError.getVisibility());
		}
		// After three refreshes, the web view has reloaded the same URL it first loaded.
		assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void offlineCollectIsStoredForLater() {
		openArticle(0);
		// With no active network, the collect is stored in the user action file as JSON with
		// action_type 5 and news_id 1 instead of reaching the server.
		shadowOf(m_article.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		m_article.findViewById(R.id.ib_collection).performClick();
		idle();
		String stored = FileUtil.getString(m_article, AppFiles.USER_ACTION_FILE);
		assertTrue(stored, stored.contains("\"action_type\":5") && stored.contains("\"news_id\":1"));
		assertFalse(user().m_collection.contains(1L));
	}
}
