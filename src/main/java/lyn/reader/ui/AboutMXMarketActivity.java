/*
 * Shows a static about screen from act_about_mxmarket under an action bar with an Up arrow, and
 * leaves it through the swipe-out finish on either Back or Up.
 */
package lyn.reader.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;

public class AboutMXMarketActivity extends InjectSwipeFragmentActivity {

	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("了解微信营销助手");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_about_mxmarket);
		setupActionBar();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key release and consumed, so the default back handling never runs and
		// the screen closes through scrollToFinishActivity instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			scrollToFinishActivity();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			scrollToFinishActivity();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
