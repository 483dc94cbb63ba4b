/*
 * Session typed to UploadResult that posts to the shared reader service endpoint, keeping the
 * base-class settings.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.UploadResult;

public class DiscoverDeleteSession extends DataSession<UploadResult> {
	public DiscoverDeleteSession(Context context) {
		super(context);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
