/*
 * Tests the home screen's recommended list against the stub server, whose pages hold five rows and
 * run out after fourteen articles. scrollToEnd calls the list's scroll callbacks directly, as a
 * drag reaching the last rows would, and this triggers loading the next page. Other tests switch
 * the proxy to a dead port and back, or empty the stored user id so the server refuses. The rest
 * run the delayed try action, swap in the collection and history fragments, or press back twice to
 * exit.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import im.lyn.view.LoadMoreListView;

import lyn.reader.dto.RecommandBrief;
import lyn.reader.fragment.CollectionFragment;
import lyn.reader.fragment.HistoryFragment;
import lyn.reader.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The home's lists, try, and exit.
 */
public class HomeTest extends AppTestCase {

	private HomeActivity m_home;

	private LoadMoreListView list() {
		return (LoadMoreListView) m_home.findViewById(R.id.lv_recommand);
	}

	private long newsId(int position) {
		return ((RecommandBrief) list().getAdapter().getItem(position)).getNews_id();
	}

	/** Scrolls to the end of the list as a user's drag would. */
	private void scrollToEnd() {
		LoadMoreListView lv = list();
		// Reporting count - 2 as the first visible row with 2 rows visible puts the last row on
		// screen; for 5 rows, that is rows 3 and 4.
		int count = lv.getAdapter().getCount();
		// The touch-scroll state comes before the scroll callback, as in a real drag.
		lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		lv.onScroll(lv, count - 2, 2, count);
		idle();
	}

	@Test
	public void loadMoreUntilTheServerHasNoMore() {
		m_home = start(HomeActivity.class);
		assertEquals(5, list().getAdapter().getCount());
		scrollToEnd();
		// Pages of five: 5, then 10, and after the third scroll 14. The last scroll finds nothing
		// further, shows the toast and turns off load-more.
		assertEquals(10, list().getAdapter().getCount());
		// Row 5 is the first appended row and holds article 6, so ids continue without a gap.
		assertEquals(6, newsId(5));
		scrollToEnd();
		scrollToEnd();
		assertEquals(14, list().getAdapter().getCount());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_more_avaliable), ShadowToast.getTextOfLatestToast());
		assertTrue(!list().canLoadMore());
	}

	@Test
	public void networkErrorShowsReloadWhichLoads() throws Exception {
		// The first load fails on the dead port, so the network error view shows and the list is
		// hidden.
		pointAtNothing();
		m_home = start(HomeActivity.class);
		assertEquals(View.VISIBLE, m_home.findViewById(R.id.rl_network_error).getVisibility());
		assertEquals(View.GONE, list().getVisibility());

		// The proxy is restored before reload, so the reload fetches the first page.
		pointAtServer();
		m_home.findViewById(R.id.btn_reload).performClick();
		idle();
		assertEquals(View.GONE, m_home.findViewById(R.id.rl_network_error).getVisibility());
		assertEquals(5, list().getAdapter().getCount());
	}

	@Test
	public void serverFailureShowsErrorView() {
		// The server refuses an empty user id.
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("user_id", "").commit();
		// A refused request shows the general error view, not the network one.
		m_home = start(HomeActivity.class);
		assertEquals(View.VISIBLE, m_home.findViewById(R.id.rl_error).getVisibility());
		assertEquals(View.GONE, list().getVisibility());
	}

	@Test
	public void tryAppendsAndJumpsToTheFirstNewRow() {
		m_home = start(HomeActivity.class);
		shadowOf(m_home).clickMenuItem(R.id.action_try);
		// At 2.9 s the try result has not arrived; another 0.5 s brings the next page, selected at
		// its first new row, position 5.
		idleFor(2900);
		assertEquals(5, list().getAdapter().getCount());
		idleFor(500);
		assertEquals(10, list().getAdapter().getCount());
		assertEquals(6, newsId(5));
		assertEquals(5, list().getSelectedItemPosition());
	}

	@Test
	public void collectionAndHistoryOpenFromTheMenu() {
		m_home = start(HomeActivity.class);
		// Added to the server's user state after the home started, so the menu switch must fetch
		// them again.
		user().m_collection.add(3L);
		user().m_history.add(7L);
		user().m_history.add(8L);
		shadowOf(m_home).clickMenuItem(R.id.action_collection);
		idle();
		assertTrue(m_home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CollectionFragment);
		assertEquals(1, list().getAdapter().getCount());
		assertEquals(3, newsId(0));

		shadowOf(m_home).clickMenuItem(R.id.action_history);
		idle();
		assertTrue(m_home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HistoryFragment);
		// The two history entries give two rows.
		assertEquals(2, list().getAdapter().getCount());
	}

	@Test
	public void backTwiceExits() {
		m_home = start(HomeActivity.class);
		// The first back only shows a toast; the second finishes the home, and the server counts
		// one exit.
		pressBack();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.click_again_quit), ShadowToast.getTextOfLatestToast());
		assertTrue(!m_home.isFinishing());
		pressBack();
		assertTrue(m_home.isFinishing());
		assertEquals(1, user().m_exits);
	}

	private void pressBack() {
		m_home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m_home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Idling lets the exit report reach the server before the count is checked.
		idle();
	}
}
