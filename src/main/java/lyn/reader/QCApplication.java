/*
 * Application class that runs the parent's startup and then logs one info message.
 */
package lyn.reader;

import com.baidu.frontia.FrontiaApplication;

import im.lyn.util.DebugLog;

public class QCApplication extends FrontiaApplication {
    @Override
    public void onCreate() {
        super.onCreate();
		DebugLog.info("QCApplication on Create");
    }
}
