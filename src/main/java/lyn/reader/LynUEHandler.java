/*
 * Uncaught-exception handler that turns a crash into an error report: it builds a log from the
 * thread and throwable, saves it as error_log when a throwable is present, shows it in
 * ErrorReportActivity, then kills the process.
 */
package lyn.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import im.lyn.util.DebugLog;
import im.lyn.util.ExceptionUtil;
import im.lyn.util.FileUtil;

import lyn.reader.ui.ErrorReportActivity;

public class LynUEHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * This is a Uncaught Exception handler, any exception without handling
	 * firlly will handled in this file.
	 * 
	 */
	private Context m_context;
	private String m_errorLog;

	private static final String FILE_NAME = "error_log";

	public LynUEHandler(Context context) {
		m_context = context;
	}

	/**
	 * Does nothing and returns false without a context; otherwise finishes an Activity context and
	 * kills this process.
	 */
	private boolean crash() {
		if (m_context == null)
			return false;
		if (m_context instanceof Activity) {
			((Activity) m_context).finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		return true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		if (e != null) {
			DebugLog.error("LynUEHandler:uncaughtException=" + e.getMessage());
			m_errorLog = ExceptionUtil.getErrorLog(thread, e);
			FileUtil.save(m_context, FILE_NAME, m_errorLog);
		} else {
			DebugLog.error("LynUEHandler:uncaughtException is null");
			m_errorLog = "uncaughtException is null";
		}
		// The report screen is launched before crash, which ends the process.
		Intent intent = new Intent(m_context, ErrorReportActivity.class);
		intent.putExtra("content", m_errorLog);
		m_context.startActivity(intent);
		crash();
	}

}
