/*
 * Collects a market name and a user name and sends them, with the stored user id and a fixed
 * action type, as one bind request when the button is pressed. The result is reported only as a
 * toast and a debug log line, chosen by the returned status. On open the title field gets focus
 * and the keyboard, and a touch on the content area takes focus back and hides the keyboard. Back
 * and Up both leave through the swipe-out finish.
 */
package lyn.reader.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import im.lyn.session.RequestCallback;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.net.BindMarketSession;

public class BindMarketActivity extends InjectSwipeFragmentActivity {

	@InjectView(id = R.id.title)
	EditText et_title;
	
	@InjectView(id = R.id.name)
	EditText et_name;

	@InjectView(id = R.id.btn_bind)
	private Button btn_bind;

	/**
	 * Root view inflated in onCreate; it must be set before setupView runs, because the touch
	 * listener and focus calls use it.
	 */
	View m_contentView;

	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("营销绑定");
	}

	private void setupView() {
		// Moves focus to the root and hides the keyboard on any touch; returning false leaves the
		// touch unconsumed so other handling of it still runs.
		m_contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				m_contentView.setFocusable(true);
				m_contentView.setFocusableInTouchMode(true);
				m_contentView.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);

				return false;
			}
		});

		et_title.setFocusable(true);
		et_title.setFocusableInTouchMode(true);
		et_title.requestFocus();
		// The keyboard request is delayed by 500 ms because during onCreate the field is not yet
		// shown in a window.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_title, 0);
			}
		}, 500);
		
		btn_bind.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Field text is read once per click and captured as final values for the callback
				// below; empty text is sent as is, with no check.
				final String marketName = et_title.getText().toString();
				final String marketUserName = et_name.getText().toString();
				
				// A fresh callback and session are built for each click and started at once by
				// calling JsonRequest on the new object.
				new RequestCallback(){

					private BindMarketSession m_bindMarketSession;
					
					@Override
					public void JsonRequest() {
						m_bindMarketSession = new BindMarketSession(BindMarketActivity.this);
						m_bindMarketSession.setJsonRequest(this);
						m_bindMarketSession.addParam("user_id", UserUtil.getUserId(BindMarketActivity.this));
						m_bindMarketSession.addParam("action_type", NetParam.TYPE_BIND_MARKET);
						m_bindMarketSession.addParam("marketing_name", marketName);
						m_bindMarketSession.addParam("user_name", marketUserName);
						m_bindMarketSession.start();
					}

					@Override
					public void ReloadUIData() {
						// Only Result.SUCCESS gives the success toast; codes 1, 100, 101, 102 and
						// every other status fall into the failure branch.
						switch(m_bindMarketSession.getSingleData().getStatus()){
						case Result.SUCCESS:
							ToastUtil.showToastLong(BindMarketActivity.this, "营销绑定成功");
							DebugLog.log("营销绑定成功");
							break;
						case 1:
						case 100:
						case 101:
						case 102:
						default:
							ToastUtil.showToastLong(BindMarketActivity.this, "营销绑定失败");
							DebugLog.log("营销绑定失败");
						}
					}
				}.JsonRequest();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		m_contentView = LayoutInflater.from(this).inflate(
				R.layout.act_bind_market, null);
		setContentView(m_contentView);
		setupActionBar();
		setupView();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
