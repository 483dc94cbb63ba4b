/*
 * Session typed to RecommandDetailResult that requests the shared reader service endpoint, with
 * the foreground flag turned off in the constructor.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.RecommandDetailResult;

public class RecommandDetailSession extends DataSession<RecommandDetailResult> {
	public RecommandDetailSession(Context context) {
		super(context);
		setForground(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
