/*
 * Session typed to DiscoverHistory that requests the shared reader service endpoint and keeps the
 * base-class default settings.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.DiscoverHistory;

public class DiscoverHistorySession extends DataSession<DiscoverHistory> {
	public DiscoverHistorySession(Context context) {
		super(context);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
