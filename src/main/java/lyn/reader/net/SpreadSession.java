/*
 * Session that posts a spread request and parses a RecommandResult, showing a titled waiting
 * dialog while it runs and a toast on network errors. Completion is put off by one second:
 * onPostExecute posts a runnable that dismisses the dialog only if it exists, foreground mode is
 * on and it is still showing, then refreshes the UI.
 */
package lyn.reader.net;

import android.content.Context;
import android.os.Handler;

import im.lyn.d.f;
import im.lyn.session.DataSession;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.util.ToastUtil;

import lyn.reader.dto.RecommandResult;

/**
 * 扩散会话
 * 
 */
public class SpreadSession extends DataSession<RecommandResult> {

	private static final String TAG = SpreadSession.class.getSimpleName();

	public SpreadSession(Context context) {
		super(context);

		setForground(true);
		// 定制对话框
		f requestUI = new f(mContext, this);
		requestUI.setTitle("扩散");
		requestUI.setMessage("正在扩散，请耐心等待");
		setRequestUI(requestUI);
		// 会话异常处理
		setSessionExceptionHandler(new SessionExceptionHandler() {

			@Override
			public void handlerSessionException(Exception e) {
				if (mContext != null) {
					ToastUtil.show(mContext, "网络错误");
				}
			}
		});
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}

	@Override
	protected void onPostExecute(final String result) { // 延迟关闭对话框并更新界面
		new Handler().postDelayed(new Runnable() {

			public void run() {
				if (mRequestUI != null && mIsForeGround
						&& mRequestUI.isRequestUIShowing()) {
					dismissRequestUI();
				}
				// If the session is cancelled during the one-second delay, updateUIData is
				// skipped.
				if (!isCancelled()) {
					updateUIData();
				}
			}
		}, 1000);
	}

}
