/*
 * Basic session that sends to the shared reader service endpoint with foreground off and the
 * analog flag on.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.BasicSession;

public class ShareSession extends BasicSession {
	public ShareSession(Context context) {
		super(context);
		setForground(false);
		setAnalog(true);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
