/*
 * Basic session with no typed result that sends to the shared reader service endpoint with default
 * settings.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.BasicSession;

public class CleanUserSession extends BasicSession {
	public CleanUserSession(Context context) {
		super(context);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
