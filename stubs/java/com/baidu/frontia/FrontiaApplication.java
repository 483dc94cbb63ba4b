// Plain stand-in for the Baidu Frontia push SDK's FrontiaApplication: an empty Application base,
// no push behaviour (only what QCApplication needs to extend it and call super.onCreate()).
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
