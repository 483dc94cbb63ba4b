package im.lyn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import im.lyn.util.AppUtils;
import im.lyn.util.DebugLog;
import im.lyn.net.RequestCallback;
import im.lyn.net.SessionExceptionHandler;

import lyn.reader.dto.CheckUpdateResult;
import lyn.reader.net.CheckUpdateSession;

public class CheckUpdateService extends Service implements RequestCallback,SessionExceptionHandler {
	
	
	private CheckUpdateSession session;
	
	private int version_code;
	
	//<action_type>10</action_type>  固定为 10
	//<version_no>20</version_no>    为当前软件版本号
	
	@Override
	public void JsonRequest() {
		session = new CheckUpdateSession(this);
		session.setJsonRequest(this);
		session.setSessionExceptionHandler(this);
		session.addParam("action_type", "10");
		session.addParam("version_no", String.valueOf(version_code));
		session.start();
	}
	

	@Override
	public void ReloadUIData() {
		// Status 0 means an update is needed; every other status means none.
		CheckUpdateResult rs = session.getSingleData();
		if (rs != null) {
			switch (rs.getStatus()) {
				case 0:
					DebugLog.debug("需要更新");
					onUpdateNeeded();
					break;
				default:
					DebugLog.debug("不需要更新");
					break;
			}
		}
	}

	@Override
	public void handlerSessionException(Exception e) {
		DebugLog.error("更新杯测出错");
	}


	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// -1 means the version could not be read, and then no request is sent.
		version_code = AppUtils.getAppVersion(this);
		if (version_code != -1) {
			JsonRequest();
		}
		// The service is never stopped here, so it stays started after the check.
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void onUpdateNeeded(){
		//TODO 实现需要更新接口
	}
	
}
