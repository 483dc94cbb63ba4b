/*
 * Session typed to UploadResult with foreground off, used by NetworkStatusReceiver to upload user
 * actions stored offline.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.UploadResult;

public class UserActionSession extends DataSession<UploadResult> {
	public UserActionSession(Context context) {
		super(context);
		setForground(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
