/*
 * Session typed to RecommandResult that requests the shared reader service endpoint with
 * foreground off and a delay of 3000.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.RecommandResult;

public class TrySession extends DataSession<RecommandResult> {
	public TrySession(Context context) {
		super(context);
		setForground(false);
		setDelay(3000L);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
