/*
 * Adapter for the discover history list: each row shows a keyword and a delete button. Tapping
 * delete sends a delete request for that keyword and the current user through
 * DiscoverDeleteSession, with this callback attached; on a SUCCESS status the entry leaves the
 * shared list and the list refreshes, while any other status only shows a failure toast.
 */
package lyn.reader.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.lyn.adapter.LynBaseAdapter;
import im.lyn.adapter.ViewHolder;
import im.lyn.session.RequestCallback;
import im.lyn.util.DebugLog;
import im.lyn.util.ToastUtil;
import im.lyn.util.UserUtil;

import java.util.List;

import lyn.reader.R;
import lyn.reader.constant.NetParam;
import lyn.reader.constant.Result;
import lyn.reader.dto.DiscoverKey;
import lyn.reader.net.DiscoverDeleteSession;

public class DiscoverHistoryAdapter extends LynBaseAdapter<DiscoverKey>{

	public DiscoverHistoryAdapter(Context context,
			List<DiscoverKey> list) {
		super(context, list);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so a row's id shifts when an earlier entry is deleted.
		return position;
	}

	@Override
	public int getResourceId() {
		return R.layout.discover_history_item;
	}

	@Override
	protected void setupView(ViewHolder holder, final int position, View convertView,
			ViewGroup parent) {
		
		((TextView)holder.getViewById(R.id.discover_history_item_tv)).setText(m_list.get(position).getKey_word());
		holder.getViewById(R.id.discover_history_item_del).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Captured at tap time for the removal after the response.
				final DiscoverKey key = m_list.get(position);
				new RequestCallback() {
					
					private DiscoverDeleteSession m_sessionDisDel = new DiscoverDeleteSession(m_context);
					
					@Override
					public void JsonRequest() {
						m_sessionDisDel = new DiscoverDeleteSession(m_context);
						m_sessionDisDel.setJsonRequest(this);
						m_sessionDisDel.addParam("user_id", UserUtil.getUserId(m_context));
						m_sessionDisDel.addParam("action_type", NetParam.TYPE_DEL_DISCOVER_KEY);
						// Read at tap time, since JsonRequest is invoked right after the callback
						// is built, so this is the same keyword as the captured entry.
						m_sessionDisDel.addParam("key_word", m_list.get(position).getKey_word());
						m_sessionDisDel.start();
					}

					@Override
					public void ReloadUIData() {
						// A null result leaves the list and screen unchanged.
						if(m_sessionDisDel.getSingleData() != null){
							switch (m_sessionDisDel.getSingleData().getStatus()) {
							case Result.SUCCESS:
								ToastUtil.show(m_context, "删除发现历史成功");
								// Removes the entry tapped, wherever earlier deletions have moved it.
								m_list.remove(key);
								DiscoverHistoryAdapter.this.notifyDataSetChanged();
								DebugLog.info("删除发现历史成功");
								break;
							default:
								ToastUtil.show(m_context, "删除发现历史失败");
								DebugLog.info("删除发现历史失败");
								break;
							}
						}
					}
				}.JsonRequest();
			}
		});
		
	}

}
