/*
 * Adapter for a list of share targets: each row shows an icon and a label loaded from the
 * PackageManager for its ResolveInfo. When the WX flag is set, the first row instead shows a fixed
 * icon and the label 朋友圈, and the list entry at index 0 is not read.
 */
package lyn.reader.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import im.lyn.adapter.LynBaseAdapter;
import im.lyn.adapter.ViewHolder;

import java.util.List;

import lyn.reader.R;

public class ShareAdapter extends LynBaseAdapter<ResolveInfo>{
	
	PackageManager m_packageManager;
	boolean m_isShowWX;

	public ShareAdapter(Context context, List<ResolveInfo> list,PackageManager packageManager, boolean isShowWX) {
		super(context, list);
		m_packageManager = packageManager;
		m_isShowWX = isShowWX;
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, not tied to the targets.
		return position;
	}

	@Override
	public int getResourceId() {
		return R.layout.share_item;
	}

	@Override
	protected void setupView(ViewHolder holder, int position, View convertView,
			ViewGroup parent) {
		// Only position 0 is special-cased, and only when m_isShowWX is true.
		if(m_isShowWX && position == 0) {
			((ImageView)holder.getViewById(R.id.share_list_item_iv)).setImageResource(R.drawable.ic_share_wenxin_friend);
			((TextView)holder.getViewById(R.id.share_list_item_tv)).setText("朋友圈");
		} else {
			((ImageView)holder.getViewById(R.id.share_list_item_iv)).setImageDrawable(m_list.get(position).loadIcon(m_packageManager));
			((TextView)holder.getViewById(R.id.share_list_item_tv)).setText(m_list.get(position).loadLabel(m_packageManager));
		}
	}

}
