/*
 * Turns push-service message broadcasts into notifications. The message_string extra is parsed as
 * JSON into a PushResult, whose tip and message fill a notification that opens SplashActivity. All
 * other broadcast actions are ignored.
 */
package lyn.reader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import im.lyn.util.DebugLog;
import im.lyn.util.NotificationUtil;

import lyn.reader.dto.PushResult;
import lyn.reader.ui.SplashActivity;

public class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
	    DebugLog.debug(">>> Receive intent: \r\n" + intent);
	    
	    if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
	        String message = intent.getExtras().getString("message_string");
	        DebugLog.debug("onMessage: " + message);
	            
	        // Any exception from parsing or showing the notification is caught, so a malformed
	        // payload produces only a log line and no notification.
	        try{
	           PushResult result = JSON.parseObject(message, PushResult.class);

	            Intent messageIntent = new Intent(context, SplashActivity.class);
	            NotificationUtil.show(context, result.getTip(), result.getMessage(), messageIntent);
	        }catch(Exception ex){
	            DebugLog.error("parse push result error");
	        }
	    }
		
	}

}
