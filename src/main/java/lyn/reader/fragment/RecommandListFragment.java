/*
 * Serves as the base for fragments that page RecommandBrief items from the server into a
 * LoadMoreListView. onCreateView inflates and caches the layout once, and onActivityCreated wires
 * the buttons and list listeners and then issues the first request through JsonRequest. Each
 * request builds a new RecommandBriefSession, lets the subclass add parameters in
 * setSessionParams, and registers this fragment as the session's callback and exception handler.
 * ReloadUIData reads the session's result and appends items, advancing m_page and clearing
 * m_isFirst. handlerSessionException shows either the network error view or a toast.
 */
package lyn.reader.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;

import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.session.RequestCallback;
import im.lyn.session.SessionExceptionHandler;
import im.lyn.view.LoadMoreListView;
import im.lyn.view.LoadMoreListView.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import lyn.reader.LynFragmentSupport;
import lyn.reader.R;
import lyn.reader.adapter.RecommandListAdapter;
import lyn.reader.constant.Result;
import lyn.reader.dto.RecommandBrief;
import lyn.reader.dto.RecommandResult;
import lyn.reader.net.RecommandBriefSession;
import lyn.reader.ui.RecommandDetailWebviewActivity;

public abstract class RecommandListFragment extends LynFragmentSupport implements OnClickListener, OnItemClickListener,
        RequestCallback, SessionExceptionHandler, OnLoadMoreListener
{
    protected Button btn_refresh;
    protected Button btn_reload;
    protected LoadMoreListView lv_recommand;
    /**
     * Backing list shared with the adapter; this class only appends to it, and a subclass that
     * edits it must call notifyDataSetChanged afterward.
     */
    protected List<RecommandBrief> m_list = new ArrayList<RecommandBrief>();
    protected View m_contentView;
    protected RecommandListAdapter m_adapter;
    protected RecommandBriefSession m_session;
    /**
     * Next page to request, starting at 1 and incremented after each SUCCESS.
     */
    protected int m_page = 1;
    /**
     * Sent as a string: "1" until the first successful load, then "0".
     */
    protected String m_isFirst = "1";
    protected RelativeLayout rl_error;
    protected RelativeLayout rl_network_error;
    protected RelativeLayout rl_progress;
    protected static String FRAGMENT_NAME;

    
    private void setupLoadMore()
    {
        lv_recommand.setOnLoadMoreListener(this);
        lv_recommand.setOnItemClickListener(this);
    }



    private void setupView()
    {
        btn_refresh.setOnClickListener(this);
        btn_reload.setOnClickListener(this);
        lv_recommand.setFooterView(rl_progress);
    }


    private void showNetErrorView()
    {

        lv_recommand.setVisibility(View.GONE);
        rl_network_error.setVisibility(View.VISIBLE);
    }


    @Override
    public void JsonRequest()
    {
        // No request is made before the view exists or while the list reports a load in progress,
        // so triggers from buttons and scrolling do not start overlapping sessions.
        if(lv_recommand == null || lv_recommand.isLoading())
        {
            return;
        }
        else
        {
            lv_recommand.loadMore();
            // A fresh session per request replaces m_session, so ReloadUIData reads the result of
            // the most recently started one.
            m_session = new RecommandBriefSession(getActivity());
            m_session.setJsonRequest(this);
            m_session.setSessionExceptionHandler(this);
            // Subclasses add their own parameters here, before start.
            setSessionParams(m_session);
            m_session.start();
           
        }
    }

    
    @Override
    public void ReloadUIData()
    {
        // Returns early if any view is missing, as before onCreateView.
        if(rl_network_error == null || lv_recommand == null || rl_error == null || m_list == null)
        {
            return;
        }
        lv_recommand.setIsOnState(false);
        rl_error.setVisibility(View.GONE);
        rl_network_error.setVisibility(View.GONE);
        lv_recommand.setVisibility(View.VISIBLE);
        lv_recommand.onLoadMoreComplete();
        // The parsed result is read from the current m_session.
        RecommandResult recommandResult = m_session.getSingleData();
        if(recommandResult != null)
        {
            int status = recommandResult.getStatus();
            switch(status)
            {
            case Result.SUCCESS:
                updateList(recommandResult.getRecommandList());
                m_page = m_page + 1;
                // After the first success, is_first is sent as "0" on later requests.
                m_isFirst = "0";
                break;
            case Result.EMPTY:
                ToastUtil.show(getActivity(), R.string.no_more_avaliable);
                lv_recommand.setCanLoadMore(false);
                break;

            default:
                // With no items yet, the error view replaces the list and the break skips the
                // toast; otherwise the list stays and a server-busy toast is shown.
                if(m_list.size() == 0)
                {
                    lv_recommand.setVisibility(View.GONE);
                    rl_error.setVisibility(View.VISIBLE);
                    break;
                }
                ToastUtil.show(getActivity(), R.string.server_busy);
                lv_recommand.setIsOnState(true);
                break;
            }
        }
        else
        {
            DebugLog.warn("_recommandResult is null");
        }
    }


    protected boolean adapterExist()
    {
        // Creates the adapter over m_list on first use; it returns false only when the fragment
        // has no activity, and in that case updateList drops the items.
        if(m_adapter == null)
        {
            FragmentActivity activity = getActivity();
            if(activity == null)
                return false;
            m_adapter = new RecommandListAdapter(activity, m_list);
            lv_recommand.setAdapter(m_adapter);
        }
        return true;
    }


    @Override
    public void handlerSessionException(Exception e)
    {

        // The loading state ends first; an empty list then shows the network error view, otherwise
        // the current items stay and a toast reports the error.
        lv_recommand.onLoadMoreComplete();
        if(m_list.size() == 0)
        {
            showNetErrorView();
        }
        else
        {
            lv_recommand.setIsOnState(true);
            ToastUtil.show(getActivity(), R.string.network_error);
        }
        
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setupView();
        setupLoadMore();
        JsonRequest();
    }


    @Override
    public void onClick(View v)
    {
        // The refresh and reload buttons both retry through JsonRequest.
        switch(v.getId())
        {
        case R.id.btn_refresh:
            JsonRequest();
            break;
        case R.id.btn_reload:
            JsonRequest();
            break;

        default:
            break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // The layout is inflated and its widgets looked up only once; later calls reuse the same
        // view tree and fields.
        if(m_contentView == null)
        {
            m_contentView = inflater.inflate(R.layout.list_recommand_fragment, null);            
            lv_recommand = (LoadMoreListView) m_contentView.findViewById(R.id.lv_recommand);
            rl_progress = (RelativeLayout) m_contentView.findViewById(R.id.rl_progress);
            rl_error = (RelativeLayout) m_contentView.findViewById(R.id.rl_error);
            rl_network_error = (RelativeLayout) m_contentView.findViewById(R.id.rl_network_error);
            btn_refresh = (Button) m_contentView.findViewById(R.id.btn_refresh);
            btn_reload = (Button) m_contentView.findViewById(R.id.btn_reload);
        }

        // The cached view must be detached from its previous parent before reuse
        ViewGroup parent = (ViewGroup) m_contentView.getParent();
        if(parent != null)
        {
            parent.removeView(m_contentView);
        }
        return m_contentView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if(getActivity() != null)
        {
            Intent intent = new Intent(getActivity(), RecommandDetailWebviewActivity.class);
            intent.putExtra("object_id", m_list.get(position).getNews_id());
            intent.putExtra("title", m_list.get(position).getTitle());

            String picUrl = m_list.get(position).getPicUrl();
            if(picUrl != null && !picUrl.trim().equals(""))
            {
                intent.putExtra("bitmapUrl", picUrl);
            }
            else
            {
                String large_url = m_list.get(position).getLarge_url();
                if(large_url != null && !large_url.trim().equals(""))
                {
                    intent.putExtra("bitmapUrl", large_url);
                }
            }
            // Started without a result; RecommandFragment overrides this method to get related
            // items back.
            startActivity(intent);
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        }
    }


    @Override
    public void onLoadMore()
    {
        // Load-more from scrolling goes through the same guarded JsonRequest.
        JsonRequest();
    }



    @Override
    public void onResume()
    {
        super.onResume();
       
    }

   

    /**
     * Called by JsonRequest on each new session before it starts; implementations add the user id
     * and paging or first-load parameters.
     */
    public abstract void setSessionParams(RecommandBriefSession requestSession);

    

    public void updateList(List<RecommandBrief> recommandList)
    {
        // New items are appended after the existing ones and nothing is cleared, so each load adds
        // to the list.
        if(adapterExist())
        {
            m_list.addAll(recommandList);
            m_adapter.notifyDataSetChanged();
        }
    }

}
