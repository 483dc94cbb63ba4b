/*
 * Basic session with no typed result that sends to the shared reader service endpoint with
 * foreground off.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.BasicSession;

public class ReadFinishSession extends BasicSession {
	public ReadFinishSession(Context context) {
		super(context);
		setForground(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
