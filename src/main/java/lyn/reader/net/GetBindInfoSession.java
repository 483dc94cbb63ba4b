/*
 * Session that fetches bind information as a BindResult from the service URL, running with its
 * foreground flag turned off.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.BindResult;

/**
 * 得到绑定信息会话
 * 
 */
public class GetBindInfoSession extends DataSession<BindResult> {

	public GetBindInfoSession(Context context) {
		super(context);
		// No request dialog is created here, unlike SpreadSession, which turns the flag on and
		// installs one.
		setForground(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}

}
