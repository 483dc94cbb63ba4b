/*
 * Displays long_about_us_activity_layout inside a swipe-back activity, with no behaviour beyond
 * inflating it on creation.
 */
package lyn.reader.ui;

import android.os.Bundle;

import lyn.reader.R;
import lyn.reader.SwipeBackSherlockActivity;

public class AboutUsActivity extends SwipeBackSherlockActivity {
	
	private static final String TAG = AboutUsActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.long_about_us_activity_layout);
	}

}
