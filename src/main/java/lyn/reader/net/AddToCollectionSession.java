/*
 * Request session typed to UploadResult that posts to the shared reader service endpoint, with the
 * foreground and show-error flags both switched off.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.UploadResult;

public class AddToCollectionSession extends DataSession<UploadResult> {
	public AddToCollectionSession(Context context) {
		super(context);
		setForground(false);
		setShowError(false);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
