/*
 * Each test starts DiscoverActivity and uses submit, which types a keyword, taps submit and idles
 * for the server's answer. The history list is read by building rows through getView. Results are
 * checked by the latest toast and by the stub server's m_keywords list for the user. Whether a
 * keyword has matches is decided by the server.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import lyn.reader.ui.DiscoverActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Discover: keywords submitted, refused, listed and deleted.
 */
public class DiscoverTest extends AppTestCase {

	private DiscoverActivity m_discover;

	private void submit(String keyword) {
		((EditText) m_discover.findViewById(R.id.discover_input)).setText(keyword);
		m_discover.findViewById(R.id.btn_submit).performClick();
		idle();
	}

	private ListView history() {
		return (ListView) m_discover.findViewById(R.id.ll_len);
	}

	@Test
	public void keywordIsDiscoveredListedAndDeleted() {
		m_discover = start(DiscoverActivity.class);
		// With no saved keywords, a toast already shows when the screen opens.
		assertEquals("发现历史为空，赶紧去发现吧", ShadowToast.getTextOfLatestToast());
		submit("space");
		assertEquals("发现成功，我们将会为您提供更多相关内容", ShadowToast.getTextOfLatestToast());
		assertEquals("space", user().m_keywords.get(0).word());
		assertEquals(1, history().getAdapter().getCount());

		// Built through getView, so the delete button can be clicked without the list laying the
		// row out.
		View row = history().getAdapter().getView(0, null, history());
		assertEquals("space", ((TextView) row.findViewById(R.id.discover_history_item_tv)).getText().toString());
		row.findViewById(R.id.discover_history_item_del).performClick();
		idle();
		assertEquals("删除发现历史成功", ShadowToast.getTextOfLatestToast());
		assertTrue(user().m_keywords.isEmpty());
		assertEquals(0, history().getAdapter().getCount());
	}

	@Test
	public void rowsDeletedBeforeTheRepliesAreTheOnesRemoved() {
		m_discover = start(DiscoverActivity.class);
		submit("space");
		submit("tech");
		View first = history().getAdapter().getView(0, null, history());
		View second = history().getAdapter().getView(1, null, history());
		// Both deletes are clicked before idle lets either answer arrive; each must remove its own
		// keyword, leaving the server list and the adapter empty.
		first.findViewById(R.id.discover_history_item_del).performClick();
		second.findViewById(R.id.discover_history_item_del).performClick();
		idle();
		assertTrue(user().m_keywords.isEmpty());
		assertEquals(0, history().getAdapter().getCount());
	}

	@Test
	public void historyLoadsWhenTheScreenOpens() {
		DiscoverActivity first = start(DiscoverActivity.class);
		m_discover = first;
		submit("tech");
		// A fresh screen loads the keyword the first screen submitted back from the server.
		m_discover = start(DiscoverActivity.class);
		assertEquals("加载发现历史成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, history().getAdapter().getCount());
	}

	@Test
	public void keywordsWithASpaceOrOverTwentyCharsAreRefused() {
		m_discover = start(DiscoverActivity.class);
		submit("two words");
		assertEquals("不能包含空格且不长于20", ShadowToast.getTextOfLatestToast());
		// Twenty-one characters, one over the limit of 20.
		submit("abcdefghijklmnopqrstu");
		assertEquals("不能包含空格且不长于20", ShadowToast.getTextOfLatestToast());
		assertTrue(user().m_keywords.isEmpty());
	}

	@Test
	public void keywordWithoutMatchesIsNotKept() {
		m_discover = start(DiscoverActivity.class);
		submit("xyzzy");
		assertEquals("发现失败，未获取相关内容", ShadowToast.getTextOfLatestToast());
		// Because no keyword was ever kept, the list has no adapter at all.
		assertTrue(history().getAdapter() == null);
	}
}
