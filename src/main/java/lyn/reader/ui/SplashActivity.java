/*
 * Shows a fullscreen splash, registers the app with WeChat, turns off Baidu push debug mode and
 * Umeng's automatic activity timing, then asks the server whether this version needs updating.
 * CheckUpdateSession calls ReloadUIData with the parsed result, or handlerSessionException if the
 * request fails. Every path except a forced update ends in splash, which opens HomeActivity after
 * 2 s. A forced update instead shows a dialog that can only open the download or quit. onDestroy
 * removes pending handler posts.
 */
package lyn.reader.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.android.pushservice.PushSettings;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.util.AppInfoUtil;
import im.lyn.util.DebugLog;
import im.lyn.util.MetaDataUtil;
import im.lyn.util.NotificationUtil;

import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.CheckUpdateResult;
import lyn.reader.net.CheckUpdateSession;

public class SplashActivity extends FragmentActivity implements RequestCallback, SessionExceptionHandler {
	private static final String TAG = SplashActivity.class.getSimpleName();
	private int m_versionCode;
	private CheckUpdateSession m_session;
	/**
	 * A single handler is shared so that onDestroy can remove the delayed HomeActivity launch in
	 * one call.
	 */
	private Handler m_handler = new Handler();

	/**
	 * 强制更新dialog
	 * 
	 * @param url
	 */
	private void openForceUpdateDialog(final String url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您当前的版本过低，需要更新到新版才能使用。");
		builder.setTitle("版本过低");
		builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				finish();
			}
		});
		builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		// The dialog cannot be cancelled, so the user must choose either update or quit; both
		// buttons finish this screen.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * 注册微信
	 */
	private void regToWX() {
		// The WeChat app id comes from the manifest meta-data key "wx_app_id".
		String appId = MetaDataUtil.getMetaValue(this, "wx_app_id");
		DebugLog.debug("app_id = " + appId);
		// 通过WXAPIFactory工厂获取IWXAPI的实例，并将该app注册到微信
		WXAPIFactory.createWXAPI(this, appId, true).registerApp(appId);
	}

	/**
	 * 设置友盟
	 */
	private void setupMobclickAgent() {
		MobclickAgent.openActivityDurationTrack(false);
	}

	/**
	 * 闪屏
	 */
	private void splash() {
		// Waits 2 s before opening HomeActivity, unless the screen is destroyed first. finish()
		// keeps the splash screen off the back stack.
		m_handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this,HomeActivity.class);
				startActivity(intent);
				finish();
			}
		}, 2 * 1000);
	}

	@Override
	public void JsonRequest() {
		// When the version lookup returns -1, no update request is sent.
		m_versionCode = AppInfoUtil.getAppVersion(this);
		if (m_versionCode == -1)
			return;
		m_session = new CheckUpdateSession(this);
		m_session.setJsonRequest(this);
		m_session.setSessionExceptionHandler(this);
		// The version code is read again here and sent as a string; the server compares it to
		// decide the update type.
		m_session.addParam("version_no",
				String.valueOf(AppInfoUtil.getAppVersion(this)));
		m_session.addParam("action_type", NetParam.TYPE_CHECK_UPDATE);
		m_session.start();
	}

	@Override
	public void ReloadUIData() {
		CheckUpdateResult result = m_session.getSingleData();
		// A null result, an empty or unparsable answer, goes on like a failed check.
		if (result == null) {
			splash();
			return;
		}

		if (result.getStatus() == Result.SUCCESS) {
			// Only UPDATE_FORCE stops the normal flow. UPDATE_NEED posts a notification that opens
			// the download path, then still continues to HomeActivity.
			switch (result.getType()) {
			case Result.UPDATE_NO_NEED:
				DebugLog.debug("no need to update");
				splash();
				break;
			case Result.UPDATE_NEED:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result
						.getPath()));
				NotificationUtil.show(this,
						"有新版本", result.getV_desc(), intent);
				DebugLog.debug("need to update");
				splash();
				break;
			case Result.UPDATE_FORCE:
				DebugLog.debug("force update");
				openForceUpdateDialog(result.getPath());
				break;
			}
		} else {
			DebugLog.debug("check update failure");
			splash();
		}

	}

	@Override
	public void handlerSessionException(Exception e) {
		DebugLog.error("check update error");
		splash();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 注册微信
		regToWX();

		// 百度推送关闭debug模式
		PushSettings.enableDebugMode(this, false);

		setupMobclickAgent();

		setContentView(R.layout.activity_splash);
		// 检查新版本
		JsonRequest();
	}

	@Override
	protected void onDestroy() {
		// Removing every pending post stops the delayed HomeActivity launch if the splash is
		// destroyed during the 2 s wait.
		m_handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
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
