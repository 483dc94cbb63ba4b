/*
 * Checks for a newer app version when started. onStartCommand reads the installed version code,
 * and JsonRequest sends it with the check-update action through a CheckUpdateSession that calls
 * back into this service. ReloadUIData then reads the single result and may post a notification.
 * Session errors are only logged.
 */
package im.lyn.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import im.lyn.util.AppInfoUtil;
import im.lyn.util.DebugLog;
import im.lyn.util.NotificationUtil;
import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;

import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.CheckUpdateResult;
import lyn.reader.net.CheckUpdateSession;

public class CheckUpdateService extends Service implements RequestCallback,SessionExceptionHandler {
	
	
	private CheckUpdateSession session;
	
	private int version_code;
	
	//<action_type>10</action_type>  固定为 10
	//<version_no>20</version_no>    为当前软件版本号
	
	@Override
	public void JsonRequest() {
		// A new session is created for each request and kept in the field, because ReloadUIData
		// and onUpdateNeeded read its result afterwards.
		session = new CheckUpdateSession(this);
		session.setJsonRequest(this);
		session.setSessionExceptionHandler(this);
		session.addParam("action_type", NetParam.TYPE_CHECK_UPDATE);
		session.addParam("version_no", String.valueOf(version_code));
		session.start();
	}
	

	@Override
	public void ReloadUIData() {
		// Status 0 means the check answered, and its type tells whether an update is needed.
		CheckUpdateResult rs = session.getSingleData();
		if (rs != null) {
			switch (rs.getStatus()) {
				case Result.SUCCESS:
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
		version_code = AppInfoUtil.getAppVersion(this);
		// A version code of -1 skips the request entirely.
		if (version_code != -1) {
			JsonRequest();
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void onUpdateNeeded(){
		// Type 1 and 2 ask for an update: the notification opens the new version's download.
		CheckUpdateResult rs = session.getSingleData();
		// Any result type other than the no-update constant shows the notification. rs is read
		// again without a null check, and only ReloadUIData calls this, after it has seen a
		// non-null result.
		if (rs.getType() != Result.UPDATE_NO_NEED) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rs.getPath()));
			NotificationUtil.show(this, "有新版本", rs.getV_desc(), intent);
		}
	}
	
}
