/*
 * Screen that edits the marketer's name for the current user, in the same way as the
 * marketing-name screen. It reads both names from the intent, focuses the field and opens the
 * keyboard. When submit is pressed, it checks for empty input, for a name equal to the old one and
 * for disallowed characters, and only then does JsonRequest start a BindMarketSession with the
 * unchanged marketing name and the new user name. ReloadUIData returns the new name with result
 * code 43 on success and shows a failure toast otherwise.
 */
package lyn.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改营销者姓名
 */
public class ChangeNameActivity extends InjectSwipeFragmentActivity implements
		RequestCallback {

	private static final String TAG = ChangeNameActivity.class
			.getSimpleName();

	@InjectView(id = R.id.et_name)
	EditText et_name; // 营销者姓名
	@InjectView(id = R.id.btn_change_name)
	private Button btn_change; // 提交

	private View m_contentView;
	private String m_marketName;
	String m_userName;
	private BindMarketSession m_session;

	private void getData() {
		m_marketName = this.getIntent().getStringExtra("market_name");
		m_userName = this.getIntent().getStringExtra("user_name");
	}

	private void setupActionBar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("营销者姓名");
	}

	private void setupView() {

		// 显示营销者姓名
		et_name.setText(m_userName);

		// 弹出输入法
		et_name.setFocusable(true);
		et_name.setFocusableInTouchMode(true);
		et_name.requestFocus();
		new Handler().postDelayed(new Runnable() {
			public void run() {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.showSoftInput(et_name, 0);
			}
		}, 500);

		btn_change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Emptiness is tested on untrimmed text, so spaces alone pass this check and are
				// then caught by the character test below.
				if (et_name.getText().toString().equals("")) {
					ToastUtil.showShort(ChangeNameActivity.this, "请输入营销者姓名");
				} else {
					if (et_name.getText().toString().trim().equals(m_userName)) {
						ToastUtil.showShort(ChangeNameActivity.this, "营销者姓名与之前相同");
						return;
					}
					// 检查特殊字符
					Pattern pattern = Pattern
							.compile("[^a-z0-9\\u4e00-\\u9fa5]");
					Matcher matcher = pattern.matcher(et_name.getText()
							.toString());
					if (matcher.find()) {
						ToastUtil.show(ChangeNameActivity.this, "营销者姓名不能包含特殊字符");
					} else {
						JsonRequest();
					}
				}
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
				ToastUtil.show(ChangeNameActivity.this, "网络错误");
			}
		});
		// 填充参数
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("action_type", NetParam.TYPE_BIND_MARKET);
		// The marketing name is sent exactly as received from the intent, so only the user name
		// changes.
		m_session.addParam("marketing_name", m_marketName);
		m_session.addParam("user_name", et_name.getText().toString());
		m_session.start();
	}

	@Override
	public void ReloadUIData() {
		// Only Result.SUCCESS is singled out here; statuses such as 100 or 101 all get the generic
		// failure toast.
		switch (m_session.getSingleData().getStatus()) {
		case Result.SUCCESS:
			ToastUtil.show(ChangeNameActivity.this, "修改营销者姓名成功");
			Intent intent = new Intent();
			intent.putExtra("change_name", et_name.getText().toString());
			// Result code 43 and the extra change_name return the new name to the caller.
			this.setResult(43, intent);
			scrollToFinishActivity();
			break;
		default:
			ToastUtil.show(ChangeNameActivity.this, "修改营销者姓名失败");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_contentView = LayoutInflater.from(this).inflate(R.layout.e_changename,
				null);
		setContentView(m_contentView);
		getData();
		setupActionBar();
		setupView();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 获取焦点
			m_contentView.setFocusable(true);
			m_contentView.setFocusableInTouchMode(true);
			m_contentView.requestFocus();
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
