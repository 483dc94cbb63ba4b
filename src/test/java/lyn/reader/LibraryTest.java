/*
 * Checks the helper-library behaviour that the screens rely on. It covers view injection into
 * fields an activity inherits, and which layout and flags a recommended-news row gets from its
 * picture URLs. It also checks that the quick-return list's computed scroll counts rows added
 * after its first computation, and that a left-edge drag finishes a screen only while swipe-back
 * is enabled. Each test starts its activity through AppTestCase.start, so setup and the first
 * main-looper idle have run before the checks.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import im.lyn.view.QuickReturnListView;

import java.util.ArrayList;
import java.util.Arrays;

import lyn.reader.adapter.RecommandListAdapter;
import lyn.reader.dto.RecommandBrief;
import lyn.reader.ui.AboutUsActivity;
import lyn.reader.ui.FeedbackActivity;

import org.junit.Test;

/**
 * The helper library's rules the screens rest on: view injection, list rows, the quick-return
 * list's scroll, and the swipe-back gesture.
 */
public class LibraryTest extends AppTestCase {

	/** Its injected fields are private fields of its superclass. */
	public static class InheritedFeedbackActivity extends FeedbackActivity {
	}

	@Test
	public void viewsAreInjectedIntoPrivateAndInheritedFields() {
		// The click listener on the send button is taken as the sign that injection reached a
		// field declared in FeedbackActivity while the object is a subclass instance.
		FeedbackActivity feedback = start(InheritedFeedbackActivity.class);
		assertTrue(feedback.findViewById(R.id.btn_send).hasOnClickListeners());
	}

	/**
	 * Title and summary are built from the id, so each row can be matched by text; for id 2 they
	 * read "title 2" and "summary 2".
	 */
	private static RecommandBrief brief(long id, String picUrl, String largeUrl, boolean readed) {
		RecommandBrief brief = new RecommandBrief();
		brief.setNews_id(id);
		brief.setTitle("title " + id);
		brief.setSummary("summary " + id);
		brief.setPicUrl(picUrl);
		brief.setLarge_url(largeUrl);
		brief.setReaded(readed);
		return brief;
	}

	@Test
	public void recommendedRowsFollowTheirPictures() {
		AboutUsActivity activity = start(AboutUsActivity.class);
		// Both briefs have an empty picUrl. Row 0's large URL is only a space and it is unread;
		// row 1 has a real large URL and is read.
		RecommandListAdapter adapter = new RecommandListAdapter(activity, Arrays.asList(
				brief(1, "", " ", false), brief(2, "", "http://www.news-app.example/pic/2-large.png", true)));
		ListView parent = new ListView(activity);

		// Row 0 is expected to be text only: its title shows, and both its image and its flag are
		// gone.
		View text = adapter.getView(0, null, parent);
		assertEquals("title 1", ((TextView) text.findViewById(R.id.recommend_item_title)).getText().toString());
		assertEquals(View.GONE, text.findViewById(R.id.my_image_view).getVisibility());
		assertEquals(View.GONE, text.findViewById(R.id.recommend_item_flag).getVisibility());

		// Row 1 is expected to use the big-picture layout, with its title in small_line_txt and
		// its big flag visible.
		View big = adapter.getView(1, null, parent);
		assertEquals("title 2", ((TextView) big.findViewById(R.id.small_line_txt)).getText().toString());
		assertEquals(View.VISIBLE, big.findViewById(R.id.recommend_list_big_flag).getVisibility());
		// The item id is the news id (2), not the row position (1).
		assertEquals(2, adapter.getItemId(1));
	}

	@Test
	public void quickReturnListCountsRowsAddedAfterItsFirstComputation() {
		AboutUsActivity activity = start(AboutUsActivity.class);
		ArrayAdapter<String> rows = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new ArrayList<String>(Arrays.asList("0", "1", "2")));
		// The first computeScrollY sees 3 rows. The loop then adds "3" to "19" for 20 rows in all,
		// and the second call must take in the 17 new ones.
		QuickReturnListView list = new QuickReturnListView(activity);
		list.setAdapter(rows);
		list.computeScrollY();
		for (int i = 3; i < 20; i++) {
			rows.add(String.valueOf(i));
		}
		list.computeScrollY();
		int scroll = 0;
		// Each pass selects row i, then measures and lays out the list at 480x100 so it places its
		// children before the computed scroll is read. Only the value after the last pass (i = 10)
		// is checked.
		for (int i = 0; i <= 10; i++) {
			list.setSelection(i);
			list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
			list.layout(0, 0, 480, 100);
			scroll = list.getComputedScrollY();
		}
		assertEquals(10, list.getFirstVisiblePosition());
		// Rows from simple_list_item_1 share one height, so ten rows above the first visible one
		// make a scroll of ten row heights.
		assertEquals(10 * list.getChildAt(0).getHeight(), scroll);
	}

	/**
	 * A down at fromX, moves every 20 px, and an up at toX, all at y 200. Event times advance by x
	 * milliseconds, so the finger moves 1 px per ms (1000 px/s). For 5 to 300 the moves fall at
	 * 25, 45, … 285, which is 14 of them, before the up at 300.
	 */
	private static void drag(View decor, float fromX, float toX) {
		long time = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		for (float x = fromX + 20; x <= toX; x += 20) {
			decor.dispatchTouchEvent(MotionEvent.obtain(time, time + (long) x, MotionEvent.ACTION_MOVE, x, 200, 0));
		}
		decor.dispatchTouchEvent(MotionEvent.obtain(time, time + (long) toX, MotionEvent.ACTION_UP, toX, 200, 0));
		idle();
	}

	@Test
	public void edgeDragClosesTheScreenOnlyWhenTheGestureIsOn() {
		AboutUsActivity activity = start(AboutUsActivity.class);
		View decor = activity.getWindow().getDecorView();
		// Both drags start at x 5, inside the left edge zone, and travel 295 px. Only the one made
		// after the gesture is switched back on may finish the activity.
		activity.setSwipeBackEnable(false);
		drag(decor, 5, 300);
		assertTrue(!activity.isFinishing());
		activity.setSwipeBackEnable(true);
		drag(decor, 5, 300);
		assertTrue(activity.isFinishing());
	}
}
