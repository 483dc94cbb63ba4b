/*
 * On each connectivity change, uploads user actions that were saved to a local file while offline,
 * and removes the file once the server confirms them. The receiver checks the broadcast action,
 * network availability, file existence and non-blank content in turn. It then builds an anonymous
 * RequestCallback whose JsonRequest creates a UserActionSession, hands the callback to it through
 * setJsonRequest, and starts it. ReloadUIData reads the session's status and deletes the file only
 * on success, so after a failed upload the data is kept for a later connectivity broadcast.
 */
package lyn.reader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.util.AppFiles;
import im.lyn.util.DebugLog;
import im.lyn.util.FileUtil;
import im.lyn.util.NetworkUtils;
import im.lyn.util.UserUtil;

import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.net.UserActionSession;

import java.io.File;

public class NetworkStatusReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(final Context context, Intent intent) {

	    // Any broadcast other than a connectivity change is ignored.
	    if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
		    if(NetworkUtils.isNetworkAvailable(context)){
		    	// Checking that the file exists first skips the read when nothing was stored or
		    	// the file was already deleted after an earlier successful upload.
		    	if(new File(context.getFilesDir(), AppFiles.USER_ACTION_FILE).exists()){
		    		
		    		final String content = FileUtil.getString(context, AppFiles.USER_ACTION_FILE); 
                    // Whitespace-only content sends no request, and the file is left as it is.
                    if (!content.trim().equals("")) {
                    	// upload the user actions stored while offline
                    	new RequestCallback() {
                    		// Stored as a field so that ReloadUIData can read the result of the
                    		// session created in JsonRequest, so JsonRequest has to run first.
                    		UserActionSession _session;
                    		@Override
                    		public void JsonRequest() {
	                    		_session = new UserActionSession(context);
	                    		_session.setJsonRequest(this);
	                    		// Errors are only logged here, and the file stays in place for the
	                    		// next connectivity broadcast to retry.
	                    		_session.setSessionExceptionHandler(new SessionExceptionHandler() {
	                    		    
	                    		    @Override
	                    		    public void handlerSessionException(Exception e) {
	                    		        if(e != null){
	                    		            DebugLog.error("上传离线用户行为出错" + e.getMessage());
	                    		        } else {
	                    		            DebugLog.error("上传离线用户行为出错 exception 为 null");
	                    		        }
	                    		    }
	                    		});
	                    		_session.addParam("user_id", UserUtil.getUserId(context));
	                    		_session.addParam("action_type", NetParam.TYPE_USER_ACTION);
	                    		// The whole file text goes out as one parameter.
	                    		_session.addParam("content", content);	
	                    		_session.start();
                    		} 
                    		
                            @Override
                            public void ReloadUIData() {    
                                // Only Result.SUCCESS deletes the file; any other status keeps it
                                // for another attempt.
                                switch(_session.getSingleData().getStatus()){
					                case Result.SUCCESS:
					                	DebugLog.debug("离线用户行为上传成功");	   
					                	FileUtil.delete(context, AppFiles.USER_ACTION_FILE);	                	
					                	
					                	 break;
					                default:
					                	DebugLog.debug("离线用户行为上传失败，先不删文件");
					                	 break;	
                                }                            	
                            }             		
                    	}.JsonRequest();
                    }
		    		
		    	}
		    }
	    }
	    
	}

}
