/*
 * Lets the user submit one keyword at a time and lists the keywords submitted so far. On creation
 * it asks the server for the stored history and, on success, replaces the list with the returned
 * keys; each later successful submission appends the submitted word locally and rebuilds the
 * adapter. The history request uses its own anonymous callback and session, while the activity
 * itself is the callback for submissions, so m_session refers to the latest submission. Back first
 * takes focus away from an active input before it closes the screen.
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
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import im.lyn.session.RequestCallback;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.adapter.DiscoverHistoryAdapter;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.DiscoverHistory;
import lyn.reader.dto.DiscoverKey;
import lyn.reader.net.DiscoverHistorySession;
import lyn.reader.net.DiscoverSession;

public class DiscoverActivity extends InjectSwipeFragmentActivity implements
		RequestCallback {

	View m_contentView;

	@InjectView(id = R.id.discover_input)
	EditText et_input;

	@InjectView(id = R.id.btn_submit)
	private Button btn_submit;

	@InjectView(id = R.id.ll_len)
	ListView lv_history;

	/**
	 * Keyword of the latest submission; ReloadUIData reads this field again when it adds the
	 * history entry, so it holds whatever was last submitted at that moment.
	 */
	String m_uploadContent;

	/**
	 * Starts empty so a submission can be appended even when history loading failed or returned
	 * nothing; a successful history load replaces this instance.
	 */
	List<DiscoverKey> m_historyList = new ArrayList<DiscoverKey>();

	private DiscoverSession m_session;

	private void getDiscoverHistory() {
		new RequestCallback() {

			private DiscoverHistorySession m_sessionDisHis;

			@Override
			public void JsonRequest() {
				m_sessionDisHis = new DiscoverHistorySession(
						DiscoverActivity.this);
				m_sessionDisHis.setJsonRequest(this);
				m_sessionDisHis.addParam("user_id",
						UserUtil.getUserId(DiscoverActivity.this));
				m_sessionDisHis.addParam("action_type", NetParam.TYPE_DISCOVER_HISTORY);

				m_sessionDisHis.start();
			}

			@Override
			public void ReloadUIData() {
				DiscoverHistory history = m_sessionDisHis.getSingleData();
				if (history == null)
					return;
				// SUCCESS swaps in the server list, EMPTY keeps the current list, and any other
				// status only shows a toast.
				switch (history.getStatus()) {
				case Result.SUCCESS:
					ToastUtil.showToast(DiscoverActivity.this, "加载发现历史成功");
					m_historyList = history.getListKeys();

					lv_history.setAdapter(new DiscoverHistoryAdapter(
							DiscoverActivity.this, m_historyList));

					break;
				case Result.EMPTY:
					ToastUtil.showToast(DiscoverActivity.this, "发现历史为空，赶紧去发现吧");
					break;
				default:
					ToastUtil.showToast(DiscoverActivity.this, "加载发现历史失败");
				}
			}
		}.JsonRequest();
	}

	private void setupView() {

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("发 现");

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
		new Handler().postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_input, 0);
			}
		}, 500);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_uploadContent = et_input.getText().toString();
				// Input over 20 characters or containing a space is refused; for example "ab cd"
				// fails on the space and a 21-letter word fails on length, while an empty field
				// passes both checks and is sent.
				if (m_uploadContent.length() > 20
						|| m_uploadContent.contains(" ")) {
					ToastUtil.showToastLong(DiscoverActivity.this,
							"不能包含空格且不长于20");
				} else {
					// Calls the activity's own JsonRequest, which reads the m_uploadContent just
					// set above.
					JsonRequest();

					m_contentView.setFocusable(true);
					m_contentView.setFocusableInTouchMode(true);
					m_contentView.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(m_contentView.getWindowToken(),
							0);
				}
			}
		});
	}

	@Override
	public void JsonRequest() {
		m_session = new DiscoverSession(this);
		m_session.setJsonRequest(this);
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("action_type", NetParam.TYPE_DISCOVER);// 固定值
		m_session.addParam("key_word", m_uploadContent);
		m_session.start();
	}

	@Override
	public void ReloadUIData() {

		// A missing parsed result is ignored with no toast and no history change.
		if (m_session.getSingleData() == null)
			return;
		switch (m_session.getSingleData().getStatus()) {
		case Result.SUCCESS:
			ToastUtil.showToastLong(this, "发现成功，我们将会为您提供更多相关内容");

			// The history row is built from the submitted text, not from the server response.
			DiscoverKey dk = new DiscoverKey();
			dk.setKey_word(m_uploadContent);
			m_historyList.add(dk);
			lv_history.setAdapter(new DiscoverHistoryAdapter(this,
					m_historyList));
			DebugLog.log("发现成功");
			break;
		case 1:
		case 100:
		case 101:
		case 102:
		default:
			ToastUtil.showToastLong(this, "发现失败，未获取相关内容");
			DebugLog.log("发现失败");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_contentView = LayoutInflater.from(this).inflate(
				R.layout.act_discover, null);
		setContentView(m_contentView);

		// Show the Up button in the action bar.
		setupView();
		getDiscoverHistory();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// While the keyboard is serving the input field, Back only moves focus to the root
			// view; the activity finishes only when it is not.
			if (inputMethodManager.isActive(et_input)) {
				m_contentView.setFocusable(true);
				m_contentView.setFocusableInTouchMode(true);
				m_contentView.requestFocus();
			} else {
				scrollToFinishActivity();
			}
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
