package lyn.reader;

import com.baidu.frontia.FrontiaApplication;

import im.lyn.util.DebugLog;

public class QCApplication extends FrontiaApplication {
    @Override
    public void onCreate() {
        // The Frontia base runs first; then uncaught exceptions go to LynUEHandler's error report.
        super.onCreate();
		Thread.setDefaultUncaughtExceptionHandler(new LynUEHandler(this));
		DebugLog.info("QCApplication on Create");
    }
}
