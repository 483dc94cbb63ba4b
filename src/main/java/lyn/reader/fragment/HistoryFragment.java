package lyn.reader.fragment;

import im.lyn.util.UserUtil;

import lyn.reader.net.RecommandBriefSession;

public class HistoryFragment extends RecommandListFragment
{

    @Override
    public void setSessionParams(RecommandBriefSession m_session)
    {
        // m_page starts at 1 and grows on each successful load, so every load-more asks for the
        // next page.
        m_session.addParam("user_id", UserUtil.getUserId(getActivity()));
        m_session.addParam("page", String.valueOf(m_page));
        m_session.addParam("action_type", "7");// 历史
    }
}
