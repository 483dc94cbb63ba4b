/*
 * Charge session typed to ChargeResult that registers itself as its own progress listener and
 * passes each progress value to the request UI.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;
import im.lyn.session.ProgressListener;

import lyn.reader.dto.ChargeResult;

public class ChargeSession extends DataSession<ChargeResult> implements ProgressListener {
	public ChargeSession(Context context) {
		super(context);
		setProgress(this);
		setIsPublish(true);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}

	/**
	 * Assumes mRequestUI is a ChargeProgressRequestUI; any other type causes a ClassCastException.
	 */
	@Override
	public void setProgress(Integer val) {
		((ChargeProgressRequestUI) mRequestUI).setProgressInt(val);

	}
}
