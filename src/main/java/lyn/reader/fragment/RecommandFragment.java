/*
 * Shows the recommendation list with extra behaviour on top of RecommandListFragment. Opening an
 * item starts the detail screen for a result, and when that screen returns related items for the
 * same news id, they replace every row after the clicked one. showLoadLucky records the current
 * item count before triggering a load, and selectFirstUpdateItem later scrolls to that recorded
 * position. updateData applies an externally supplied RecommandResult using status handling like
 * the base ReloadUIData. Requests identify the user and send the is_first flag rather than a page
 * number.
 */
package lyn.reader.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.RecommandBrief;
import lyn.reader.dto.RecommandResult;
import lyn.reader.net.RecommandBriefSession;
import lyn.reader.ui.RecommandDetailWebviewActivity;

public class RecommandFragment extends RecommandListFragment
{

    /**
     * Extra key under which the detail screen returns a serializable RecommandResult of related
     * items.
     */
    public static final String RELATIVE_DATA = "relative_data";
    public static final String REPLACE_DATA = "replace_data";
    public static final String IS_GET_RELATIVE = "is_get_relative";
    public static final String UPDATE_TIME = "UPDATE_TIME";
    public static final String LOCATION = "LOCATION";
    /**
     * Result code that onActivityResult requires before it uses the returned related data.
     */
    public static final int GET_RELATIVE_SUCCESS = 34;
    public static final int GET_REPLACE_SUCCESS = 35;
    /**
     * The value is the same as GET_RELATIVE_SUCCESS. onActivityResult compares the request code
     * with this constant and the result code with GET_RELATIVE_SUCCESS.
     */
    private final static int LOAD_RELATIVE = 34;
    /**
     * Row index of the last item opened; it is set in onItemClick and read when the detail screen
     * returns.
     */
    private int m_clickPos;
    /**
     * Item count recorded by updateLastOne; selectFirstUpdateItem scrolls to this index, which is
     * the first row appended after the count was taken.
     */
    int m_lastOne;


    public void hideProgress()
    {
        lv_recommand.onLoadMoreComplete();
    }


    public boolean isListEmpty()
    {

        return m_list.size() == 0;
    }


    public boolean isListExist()
    {

        return lv_recommand != null;
    }


    /**
     * lv_recommand is null until onCreateView runs, so check isListExist first.
     */
    public boolean isLoading()
    {
        return lv_recommand.isLoading();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == LOAD_RELATIVE && resultCode == GET_RELATIVE_SUCCESS)
        {
            // A missing intent or an empty list leaves the list unchanged.
            if(data == null || m_list.size() == 0)
            {
                return;
            }
            long returnedId = data.getExtras().getLong("object_id");
            RecommandBrief clickedItem = m_list.get(m_clickPos);
            DebugLog.info("preId=" + clickedItem + ":Id=" + returnedId);
            // The returned object_id must match the item still at m_clickPos; if a different item
            // sits there now, the related data is dropped.
            if(m_list.get(m_clickPos).getNews_id() != returnedId)
            {
                return;
            }
            RecommandResult relativeResult = (RecommandResult) data.getExtras().getSerializable(RELATIVE_DATA);
            if(relativeResult == null)
                return;

            // Replace everything after the clicked item with the related items
            for(int i = m_list.size() - 1; i > m_clickPos; i--)
            {
                // Walking backwards keeps the lower indices valid; with 10 items and m_clickPos 3,
                // indices 9 down to 4 are removed, leaving 4 items before the related ones are
                // appended.
                m_list.remove(i);
            }

            m_list.addAll(relativeResult.getRecommandList());
            m_adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if(getActivity() != null)
        {
            Intent intent = new Intent(getActivity(), RecommandDetailWebviewActivity.class);
            intent.putExtra("object_id", m_list.get(position).getNews_id());
            // IS_GET_RELATIVE asks the detail screen for related items, which come back through
            // onActivityResult.
            intent.putExtra(IS_GET_RELATIVE, true);
            intent.putExtra("title", m_list.get(position).getTitle());

            // The preview image prefers picUrl and falls back to large_url; blank or
            // whitespace-only values are skipped, and if both are blank no bitmapUrl extra is
            // sent.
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
            startActivityForResult(intent, LOAD_RELATIVE);
            // The fade transition is applied only on API 18 (JELLY_BEAN_MR2) and below.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
            // The read flag is set at once, but the adapter refresh is posted one second later, so
            // the row redraws in its read state after that delay.
            m_list.get(position).setReaded(true);
            m_clickPos = position;
            new Handler().postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    m_adapter.notifyDataSetChanged();
                }
            }, 1000);
        }
    }


    public void selectFirstUpdateItem()
    {
        // There is nothing to scroll to before the view exists or while the list is empty.
        if(lv_recommand == null || m_list == null || m_list.size() == 0)
        {
            return;
        }
        else
        {
            // The scroll is posted 300 ms later on this thread's looper, so it runs after work
            // already queued there.
            new Handler().postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    lv_recommand.setSelection(m_lastOne);

                }

            }, 300);
        }
    }


    @Override
    public void setSessionParams(RecommandBriefSession requestSession)
    {
        requestSession.addParam("user_id", UserUtil.getUserId(getActivity()));
        requestSession.addParam("action_type", NetParam.TYPE_RECOMMAND);// 推荐
        // m_isFirst stays "1" until the first successful load in ReloadUIData sets it to "0"; no
        // page number is sent.
        requestSession.addParam("is_first", m_isFirst);
    }


    public void showLoadLucky()
    {

        ToastUtil.show(this.getActivity(), "试试手气");
        // updateLastOne runs before loadMore, so m_lastOne holds the count from before any new
        // items arrive.
        updateLastOne();
        lv_recommand.loadMore();
    }


    public void updateData(RecommandResult _recommandResult)
    {
        // Returns early if any view is missing, as before onCreateView has run.
        if(rl_network_error == null || lv_recommand == null || rl_error == null || m_list == null)
        {
            return;
        }
        rl_error.setVisibility(View.GONE);
        rl_network_error.setVisibility(View.GONE);
        lv_recommand.setVisibility(View.VISIBLE);
        lv_recommand.onLoadMoreComplete();
        if(_recommandResult != null)
        {
            int status = _recommandResult.getStatus();
            switch(status)
            {
            case Result.SUCCESS:
                updateList(_recommandResult.getRecommandList());
                // This path advances m_page but, unlike ReloadUIData, leaves m_isFirst and the
                // list's on-state unchanged.
                m_page = m_page + 1;
                break;
            case Result.EMPTY:
                ToastUtil.show(getActivity(), R.string.no_more_avaliable);
                // An EMPTY status turns off further load-more on the list.
                lv_recommand.setCanLoadMore(false);
                break;

            default:
                // A failure with no items swaps the list for the full error view; the toast is
                // shown in either case.
                if(m_list.size() == 0)
                {
                    lv_recommand.setVisibility(View.GONE);
                    rl_error.setVisibility(View.VISIBLE);
                }
                ToastUtil.show(getActivity(), "试试手气失败");
                break;
            }
        }
        else
        {
            DebugLog.warn("_recommandResult is null");
        }
    }


    public void updateLastOne()
    {

        // With no adapter or no items, m_lastOne keeps its previous value.
        if(m_adapter == null || m_adapter.getCount() == 0)
        {
            return;
        }
        else
        {
            m_lastOne = m_adapter.getCount();
        }
    }
}
