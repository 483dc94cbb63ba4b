/*
 * Request session typed to UploadResult that posts to the shared reader service endpoint and
 * leaves the base-class settings unchanged.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.UploadResult;

public class BindMarketSession extends DataSession<UploadResult> {
	public BindMarketSession(Context context) {
		super(context);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
