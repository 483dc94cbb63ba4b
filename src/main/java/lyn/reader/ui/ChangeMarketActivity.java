/*
 * Screen that edits the marketing name bound to the current user. onCreate inflates the layout,
 * reads the old marketing and user names from the intent, then sets up the field, the soft
 * keyboard and the save button. When save is pressed, the trimmed text is checked, then
 * JsonRequest starts a BindMarketSession carrying the user id, the bind action, the new marketing
 * name and the unchanged user name. The session calls back ReloadUIData, which maps the reply
 * status to a toast and, on success, returns the new name with result code 34.
 */
package lyn.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.view.MenuItem;

import im.lyn.util.UserUtil;
import im.lyn.util.ToastUtil;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.session.RequestCallback;
import im.lyn.ioc.annotation.InjectView;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.net.BindMarketSession;

/**
 * 修改营销名称
 */
public class ChangeMarketActivity extends InjectSwipeFragmentActivity
		implements RequestCallback {

	private static final String TAG = ChangeMarketActivity.class
			.getSimpleName();

	@InjectView(id = R.id.et_market)
	EditText et_market; // 营销名称
	@InjectView(id = R.id.btn_change)
	private Button btn_change; // 保存

	/**
	 * Root view kept so that touching outside the field can take focus and hide the keyboard.
	 */
	View m_contentView;
	/**
	 * Name passed in under market_name; it is shown in the field and used to reject input that has
	 * not changed.
	 */
	String m_marketName;
	private String m_userName;
	/**
	 * A new session is made on each save, and ReloadUIData reads the reply from the latest one.
	 */
	private BindMarketSession m_session;

	private void getData() {
		m_marketName = this.getIntent().getStringExtra("market_name");
		m_userName = this.getIntent().getStringExtra("user_name");
	}

	private void setupActionBar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("营销名称");
	}

	private void setupView() {

		// 显示营销名称
		et_market.setText(m_marketName);
		// 弹出输入法
		et_market.setFocusable(true);
		et_market.setFocusableInTouchMode(true);
		et_market.requestFocus();
		// The keyboard is asked for 500 ms after setup, once the field already holds focus.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.showSoftInput(et_market, 0);
			}
		}, 500);

		btn_change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empty or blank input is rejected; for example "  " trims to "" and only shows a
				// toast.
				if (et_market.getText().toString().trim().equals("")) {
					ToastUtil.showShort(ChangeMarketActivity.this, "请输入营销名称");
				} else {
					// Trimmed text equal to the old name stops here and sends no request; if
					// m_marketName is null, equals returns false and the request goes ahead.
					if (et_market.getText().toString().trim()
							.equals(m_marketName)) {
						ToastUtil.showShort(ChangeMarketActivity.this, "营销名称与之前相同");
						return;
					}

					JsonRequest();
				}
			}
		});

		m_contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// 获取焦点，关闭输入法
				m_contentView.setFocusable(true);
				m_contentView.setFocusableInTouchMode(true);
				m_contentView.requestFocus();
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(m_contentView.getWindowToken(),
								0);
				// Returning false leaves the touch unconsumed, so the event still reaches its
				// usual handling.
				return false;
			}
		});

	}

	@Override
	public void JsonRequest() {
		// 会话
		m_session = new BindMarketSession(this);
		m_session.setJsonRequest(this);
		m_session.setSessionExceptionHandler(new SessionExceptionHandler() {

			@Override
			public void handlerSessionException(Exception e) {
				ToastUtil.show(ChangeMarketActivity.this, "网络错误");
			}
		});
		// 填充参数
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("action_type", NetParam.TYPE_BIND_MARKET);
		// The raw text is sent untrimmed, so spaces around a name that passed the check reach the
		// server as typed.
		m_session.addParam("marketing_name", et_market.getText().toString());
		m_session.addParam("user_name", m_userName);
		m_session.start();
	}

	@Override
	public void ReloadUIData() {
		// Statuses 100 and 101 get their own messages; any other non-success status falls through
		// to the generic failure toast.
		switch (m_session.getSingleData().getStatus()) {
		case Result.SUCCESS:
			ToastUtil.show(ChangeMarketActivity.this, "修改营销名成功");
			Intent intent = new Intent();
			intent.putExtra("change_market", et_market.getText().toString());
			// Result code 34 and the extra change_market carry the new name back to the caller.
			this.setResult(34, intent);
			scrollToFinishActivity();
			break;
		case 100:
			ToastUtil.show(ChangeMarketActivity.this, "绑定人数已超过指定人数,优惠期间可绑定成功");
			break;
		case 101:
			ToastUtil.show(ChangeMarketActivity.this, "营销名不存在");
			break;
		default:
			ToastUtil.show(ChangeMarketActivity.this, "修改营销名失败");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_contentView = LayoutInflater.from(this).inflate(R.layout.e_bindmarket,
				null);
		setContentView(m_contentView);
		getData();
		setupActionBar();
		setupView();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back finishes through the swipe-out exit and reports the key as handled; other keys go
		// to the superclass.
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			scrollToFinishActivity();
			break;
		default:
			handled = super.onKeyUp(keyCode, event);
			break;
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			scrollToFinishActivity();
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;

	}

}
