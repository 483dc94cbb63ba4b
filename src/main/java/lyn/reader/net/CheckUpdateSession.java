/*
 * Update-check session typed to CheckUpdateResult, with foreground off and its connection-acquire,
 * connect and transmit limits each set to 3000.
 */
package lyn.reader.net;

import android.content.Context;

import im.lyn.session.DataSession;

import lyn.reader.dto.CheckUpdateResult;

public class CheckUpdateSession extends DataSession<CheckUpdateResult> {
	public CheckUpdateSession(Context context) {
		super(context);
		setForground(false);
		setGetConnectionLimit(3000);
		setConnectLimit(3000);
		setTransmitLimit(3000);
	}

	@Override
	protected String getUrl() {
		return "http://www.service.example/cgi-bin/reader/service.cgi";
	}
}
