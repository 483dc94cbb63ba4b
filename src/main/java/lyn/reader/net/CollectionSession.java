/*
 * Session typed to RecommandResult that requests the shared reader service endpoint with the
 * foreground flag turned off.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.RecommandResult;

public class CollectionSession extends DataSession<RecommandResult> {
	public CollectionSession(Context context) {
		super(context);
	    setForground(false);
		
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
	
}
