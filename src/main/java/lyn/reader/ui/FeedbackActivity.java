/*
 * Sends free text from a single field to the server as feedback of the suggest type. Pressing send
 * stores the text, starts the upload and hides the keyboard; the result arrives in handleResponse,
 * which only logs it. On open the input gets focus and the keyboard, and touching the root view
 * hides the keyboard again. Back and Up leave through the swipe-out finish.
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
import com.alibaba.fastjson.JSON;

import im.lyn.session.UploadRequest;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.UploadResult;
import lyn.reader.net.FeedBackSession;

public class FeedbackActivity extends InjectSwipeFragmentActivity implements
		UploadRequest {

	/**
	 * Root view inflated in onCreate, set before setupView uses it for focus and keyboard calls.
	 */
	View m_contentView;

	@InjectView(id = R.id.et_feedback_content)
	EditText et_input;

	@InjectView(id = R.id.btn_send)
	private Button btn_send;

	String m_uploadContent;

	private FeedBackSession m_session;

	private void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.feedback);
	}

	private void setupView() {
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

		et_input.setFocusable(true);
		et_input.setFocusableInTouchMode(true);
		et_input.requestFocus();
		// The keyboard request is delayed by 500 ms because during onCreate the field is not yet
		// shown in a window.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_input, 0);
			}
		}, 500);

		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The thank-you toast appears on each press before upload() is called, so it does
				// not depend on the server status.
				ToastUtil.showToastLong(FeedbackActivity.this, "发送成功，谢谢您的支持");
				// m_uploadContent has to be set before upload() because upload reads it for the
				// content parameter; the text is sent with no length or empty check.
				m_uploadContent = et_input.getText().toString();
				upload();

				// Focus moves to the root view so the field no longer holds it, and then the
				// keyboard is hidden.
				m_contentView.setFocusable(true);
				m_contentView.setFocusableInTouchMode(true);
				m_contentView.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(m_contentView.getWindowToken(), 0);
			}
		});
	}

	@Override
	public void handleResponse(final String response) {
		// A null response is skipped; otherwise the parsed status decides only which debug line is
		// written.
		if (response != null) {
			UploadResult result = JSON.parseObject(response,
					UploadResult.class);
			switch (result.getStatus()) {
			case Result.SUCCESS:
				DebugLog.log("suggest upload success");
				break;
			default:
				DebugLog.log("suggest upload failure");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_contentView = LayoutInflater.from(this).inflate(
				R.layout.act_feedback, null);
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

	@Override
	public void upload() {
		// A new session is built per upload, carrying the user id, the feedback action type, the
		// suggest subtype and the text; ErrorReportActivity builds the same request with the error
		// subtype.
		m_session = new FeedBackSession(this);
		m_session.setUploadRequest(this);
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("action_type", NetParam.TYPE_FEED_BACK);
		m_session.addParam("type", NetParam.ACTION_TYPE_SUGGEST);
		m_session.addParam("content", m_uploadContent);
		m_session.start();
	}

}
