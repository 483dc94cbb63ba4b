/*
 * Loads the user's collection list by reusing the base list fragment and supplying only its own
 * request parameters.
 */
package lyn.reader.fragment;

import im.lyn.util.UserUtil;

import lyn.reader.constant.NetParam;
import lyn.reader.net.RecommandBriefSession;

public class CollectionFragment extends RecommandListFragment {

	@Override
	public void setSessionParams(RecommandBriefSession requestSession) {
		requestSession.addParam(NetParam.DEVICE_ID, UserUtil.getUserId(getActivity()));
		requestSession.addParam(NetParam.TYPE, NetParam.TYPE_COLLECTION);
		requestSession.addParam(NetParam.PAGE, String.valueOf(m_page));
	}
}
