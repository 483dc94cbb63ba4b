/*
 * Builds the settings screen, where each tapped row opens another screen or runs one action:
 * clearing cached charge data on the SD card, picking a charge count, or resetting the user on the
 * server. onCreate inflates the layout, then setupView wires every row to this activity's onClick,
 * which dispatches on the view id. The charge clear runs in an AsyncTask that deletes the charge
 * folder with removeFile and then sets the FINISH_CHARGE_CLEAN result. The user reset sends a
 * request through CleanUserSession, which calls back into handleResponse. Back and the up arrow
 * both close the screen with scrollToFinishActivity.
 */
package lyn.reader.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import im.lyn.common.ProgressDialogFactory;
import im.lyn.session.UploadRequest;
import im.lyn.ioc.annotation.InjectView;
import im.lyn.util.AppInfoUtil;
import im.lyn.util.DialogUtil;
import im.lyn.util.DebugLog;
import im.lyn.util.PreferenceUtil;
import im.lyn.util.SdCardUtil;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import java.io.File;

import lyn.reader.InjectSwipeFragmentActivity;
import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.UploadResult;
import lyn.reader.net.CleanUserSession;

/**
 * 系统设置Activity
 */
public class SettingActivity extends InjectSwipeFragmentActivity implements
		View.OnClickListener {
	/**
	 * Result code set after the charge folder is deleted, so a screen that started this one for a
	 * result can tell that the clear finished.
	 */
	private static final int FINISH_CHARGE_CLEAN = 0x38;
	private static final String TAG = SettingActivity.class.getSimpleName();

	@InjectView(id = R.id.ll_bindMarket)
	private LinearLayout ll_bindMarket;
	@InjectView(id = R.id.tv_aboutMXMarket)
	private TextView tv_aboutMarketHelper;
	
	@InjectView(id = R.id.tv_aboutUs)
	private TextView tv_aboutUs;
	@InjectView(id = R.id.ll_cleanUser)
	private LinearLayout ll_cleanUser;
	@InjectView(id = R.id.tv_chargeClean)
	private TextView tv_chargeClean;
	@InjectView(id = R.id.tv_chargeNum)
	private TextView tv_chargeNum;
	@InjectView(id = R.id.tv_versionName)
	private TextView tv_versionName;

	/**
	 * 查看市场助手说明
	 */
	private void onAboutMarketHelper(){
		startActivity(new Intent(this, AboutMXMarketActivity.class));
	}
	
	private void onBindMarket(){
		startActivity(new Intent(this, BindMarketActivity.class));
	}
	
	/**
	 * 清除充电数据
	 */
	private void onChargeClean() {
		// 检测sd卡
		if (SdCardUtil.isAvailable()) {
			// The progress dialog is created and shown in onPreExecute and dismissed in
			// onPostExecute, both on the UI thread. Only the file deletion runs in the background.
			new AsyncTask<String, Void, Void>() {
				private ProgressDialog m_progressDialog;

				@Override
				protected Void doInBackground(String... params) {
					// The folder built here is the external storage root plus
					// /Android/data/lyn.reader/charge/, deleted with everything under it. If the
					// folder does not exist, removeFile does nothing.
					StringBuffer buffer = new StringBuffer(Environment
							.getExternalStorageDirectory().getPath());
					buffer.append("/Android/data/").append("lyn.reader/");
					buffer.append("charge/");
					File file = new File(buffer.toString());
					removeFile(file);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					// The result is set before the dialog is dismissed, so it is already in place
					// if the user leaves right after the dialog closes.
					setResult(FINISH_CHARGE_CLEAN);
					m_progressDialog.dismiss();
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					m_progressDialog = ProgressDialogFactory.getNewInstance(
							SettingActivity.this, false, "充电", "正在清除充电数据...");
					m_progressDialog.show();
				}
			}.execute();
		} else {
			DialogUtil.showAlert(this,
					"检测不到sdcard", "清除充电数据", "我知道了");
		}
	}

	/**
	 * 充电次数设置
	 */
	@SuppressLint("NewApi")
	private void onChargeNum() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("充电");
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.view_alert_charge_num, null);
		final SeekBar seekBar = (SeekBar) view
				.findViewById(R.id.seekBar_changeNum);
		final TextView tv_changeNum =(TextView) view.findViewById(R.id.tv_changeNum);
		// The stored count is read from the "Charge" preferences under "charge_num", and defaults
		// to 20 when nothing has been saved yet.
		int num = PreferenceUtil.getInt(this, "Charge", "charge_num", 20);
		tv_changeNum.setText(String.valueOf(num));
		seekBar.setProgress(num);
		builder.setView(view);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// When the user lets go, the bar snaps to the label's bucket value. For example,
				// releasing at 35 shows "40", and the bar moves to 40. That move fires
				// onProgressChanged again with 40, which keeps "40".
				seekBar.setProgress(Integer.parseInt(tv_changeNum.getText().toString()));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// The progress is rounded up into buckets of 20: for example, 0 to 20 gives "20"
				// and 41 gives "60". Anything above 80 gives "100".
				if (progress >= 0 && progress <= 20) {
					tv_changeNum.setText("20");
				} else if (progress > 20 && progress <= 40) {
					tv_changeNum.setText("40");
				} else if (progress > 40 && progress <= 60) {
					tv_changeNum.setText("60");
				} else if (progress > 60 && progress <= 80){
					tv_changeNum.setText("80");
				}else{
					tv_changeNum.setText("100");
				}
			}
		});

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The saved value is parsed from the label rather than read from the bar, so it is
				// always one of the bucket values 20, 40, 60, 80 or 100.
				PreferenceUtil.putInt(SettingActivity.this, "Charge", "charge_num",Integer.parseInt(tv_changeNum.getText().toString()));
				DebugLog.debug("charge num"+Integer.parseInt(tv_changeNum.getText().toString()));
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();		
	}

	/**
	 * 用户个性归零
	 */
	private void onCleanUser() {
		// The anonymous UploadRequest is both the sender and the receiver: upload builds and
		// starts the session, and the session hands its reply back to handleResponse on this same
		// object.
		new UploadRequest() {
			CleanUserSession m_session = null;

			@Override
			public void upload() {
				m_session = new CleanUserSession(
						SettingActivity.this);
				m_session.setUploadRequest(this);
				m_session.addParam("user_id", UserUtil.getUserId(SettingActivity.this));
				m_session.addParam("action_type", NetParam.TYPE_CLEAN_USER);
				m_session.start();
			}

			@Override
			public void handleResponse(String msg) {
				// A null reply is only logged, and the user sees no toast.
				if (msg == null) {
					DebugLog.error("clean user result is null");
					return;
				}

				// The reply is JSON mapped onto UploadResult. A null result shows the same failure
				// toast as a non-success status.
				UploadResult result = JSON.parseObject(msg, UploadResult.class);
				if (result == null) {
					ToastUtil.showLong(SettingActivity.this,
							"用户个性归零失败");
					return;
				}

				if (result.getStatus() == Result.SUCCESS) {
					ToastUtil.showLong(SettingActivity.this,
							"用户个性归零成功");
				} else {
					ToastUtil.showLong(SettingActivity.this,
							"用户个性归零失败");
				}
			}
		}.upload();
	}

	/**
	 * Deletes depth first: each child goes before its parent, because File.delete does not remove
	 * a directory that still has entries. For a path that does not exist it does nothing.
	 */
	final void removeFile(File file) {
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				// listFiles() returns null when the directory cannot be read
				if (files != null) {
					for (File child : files) {
						removeFile(child);
					}
				}
				// The directory is deleted even if its listing was null; that delete simply fails
				// if entries remain.
				file.delete();
			} else {
				file.delete();
			}
		}
	}

	/**
	 * 设置action栏
	 */
	private void setupActionBar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("设置");
	}

	/**
	 * 设置view
	 */
	private void setupView() {
		// Each clickable row uses this activity as its listener, so any new row must be registered
		// here and also given a case in onClick.
		tv_aboutUs.setOnClickListener(this);
		ll_cleanUser.setOnClickListener(this);
		tv_chargeClean.setOnClickListener(this);
		tv_chargeNum.setOnClickListener(this);
		tv_aboutMarketHelper.setOnClickListener(this);
		ll_bindMarket.setOnClickListener(this);
		String versionName = AppInfoUtil.getAppVersionName(this);
		tv_versionName.setText("青葱阅读 "+versionName);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_cleanUser:
			onCleanUser();
			break;
		case R.id.tv_aboutMXMarket:
			onAboutMarketHelper();
			break;

		case R.id.ll_bindMarket:
			onBindMarket();
			break;

		case R.id.tv_chargeNum:
			onChargeNum();
			break;

		case R.id.tv_chargeClean:
			onChargeClean();
			break;

		case R.id.tv_aboutUs:
			startActivity(new Intent(this,AboutUsActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		setupView();
		setupActionBar();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key up and consumed, so the screen closes with the same
		// scrollToFinishActivity as the up arrow, rather than the default finish.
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
	protected void onPause() {
		super.onPause();
		// The page name passed to onPageEnd is the same TAG that onResume passes to onPageStart,
		// so the analytics start and end calls pair up.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}
}
