/*
 * Supplies the request parameters for the history list, while loading, paging and display come
 * from RecommandListFragment.
 */
package lyn.reader.fragment;

import im.lyn.util.UserUtil;

import lyn.reader.constant.NetParam;
import lyn.reader.net.RecommandBriefSession;

public class HistoryFragment extends RecommandListFragment
{

    @Override
    public void setSessionParams(RecommandBriefSession requestSession)
    {
        requestSession.addParam("user_id", UserUtil.getUserId(getActivity()));
        // m_page starts at 1 and the base class increments it after each successful load, so each
        // call asks for the next page.
        requestSession.addParam("page", String.valueOf(m_page));
        requestSession.addParam("action_type", NetParam.TYPE_HISTORY);// 历史
    }
}
