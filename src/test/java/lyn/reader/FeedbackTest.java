/*
 * Feedback is sent from FeedbackActivity and from fragments that host() attaches to the content
 * view of a plain FragmentActivity. The stub server records each item as its type and text joined
 * by a colon. The feedback screen and the feedback fragment send type 2, and the discover fragment
 * sends type 3. The about fragment is only checked for showing its string resource.
 */
package lyn.reader;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import lyn.reader.fragment.AboutFragment;
import lyn.reader.fragment.DiscoverFragment;
import lyn.reader.fragment.FeedbackFragment;
import lyn.reader.ui.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Feedback from its screen, and the fragments of another version wherever an activity adds them.
 */
public class FeedbackTest extends AppTestCase {

	@Test
	public void feedbackIsSentAsTypeTwo() {
		FeedbackActivity feedback = start(FeedbackActivity.class);
		((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("more science");
		feedback.findViewById(R.id.btn_send).performClick();
		idle();
		assertEquals("2:more science", user().m_feedback.get(0));
	}

	private static FragmentActivity host(Fragment fragment) {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the add now, so the fragment's view exists before the test looks up its widgets.
		activity.getSupportFragmentManager().executePendingTransactions();
		idle();
		return activity;
	}

	@Test
	public void fragmentsSendTheirTypes() {
		FragmentActivity activity = host(new FeedbackFragment());
		((EditText) activity.findViewById(R.id.et_input)).setText("suggestion");
		activity.findViewById(R.id.btn_send).performClick();
		idle();

		activity = host(new DiscoverFragment());
		((EditText) activity.findViewById(R.id.et_input)).setText("requirement");
		activity.findViewById(R.id.btn_submit).performClick();
		idle();
		// Both fragments' sends are on the server, in the order they were sent.
		assertEquals("[2:suggestion, 3:requirement]", user().m_feedback.toString());

		AboutFragment about = new AboutFragment();
		String text = host(about).getString(R.string.about_app_1);
		ArrayList<View> shown = new ArrayList<View>();
		// The search runs inside the fragment's own view, so the match is its TextView and not
		// another view in the window.
		about.getView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(text, ((TextView) shown.get(0)).getText().toString());
	}
}
