/*
 * Sends error text passed in through the launching intent as feedback of the error type when the
 * user presses submit, then opens SplashActivity and closes itself. The server's answer is only
 * written to the debug log in handleResponse.
 */
package lyn.reader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;

import im.lyn.session.UploadRequest;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.UploadResult;
import lyn.reader.net.FeedBackSession;

public class ErrorReportActivity extends FragmentActivity implements
		UploadRequest {

	public static final String ERROR_CONTENT = "content";

	private String m_uploadContent;

	private FeedBackSession m_session;

	/**
	 * Expects the launching intent to carry extras; the text stored under ERROR_CONTENT becomes
	 * the upload content.
	 */
	private void getErrorContent() {
		Bundle extras = getIntent().getExtras();
		m_uploadContent = extras.getString(ERROR_CONTENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error_report_activity_layout);

		getErrorContent();

		findViewById(R.id.long_submit).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The upload is only started here; the toast, the new SplashActivity and
						// finish follow at once without waiting for handleResponse.
						upload();
						ToastUtil.showToastLong(ErrorReportActivity.this,
								"谢谢你的支持，我们会进一步改进");
						Intent intent = new Intent(ErrorReportActivity.this,
								SplashActivity.class);
						startActivity(intent);
						finish();
					}
				});
	}

	@Override
	public void handleResponse(final String response) {
		// A null response skips parsing; otherwise fastjson maps the JSON to UploadResult and only
		// its status is inspected.
		if (response != null) {
			UploadResult result = JSON.parseObject(response,
					UploadResult.class);
			switch (result.getStatus()) {
			case Result.SUCCESS:
				DebugLog.log("upload error success");
				break;
			default:
				DebugLog.log("accept error failure");
			}
		}
		DebugLog.log("upload error success");
	}

	@Override
	public void upload() {
		m_session = new FeedBackSession(this);
		m_session.setUploadRequest(this);
		m_session.addParam("user_id", UserUtil.getUserId(this));
		m_session.addParam("action_type", NetParam.TYPE_FEED_BACK);
		m_session.addParam("type", NetParam.ACTION_TYPE_ERROR);
		m_session.addParam("content", m_uploadContent);
		m_session.start();

	}

}
