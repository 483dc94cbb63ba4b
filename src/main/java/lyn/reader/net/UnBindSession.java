/*
 * Session that sends an unbind request to the service URL and parses the reply as UploadResult,
 * with no foreground dialog.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.UploadResult;

/**
 * 解除绑定会话
 * 
 */
public class UnBindSession extends DataSession<UploadResult> {

	public UnBindSession(Context context) {
		super(context);
		setForground(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}

}
