package im.lyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over m_list: each row is inflated once from getResourceId(), given a ViewHolder,
 * and filled by setupView.
 */
public abstract class LynBaseAdapter<T> extends BaseAdapter {

	protected Context m_context;
	protected List<T> m_list;

	public LynBaseAdapter(Context context, List<T> list) {
		m_context = context;
		m_list = list;
	}

	@Override
	public int getCount() {
		return m_list == null ? 0 : m_list.size();
	}

	@Override
	public T getItem(int position) {
		return m_list.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(m_context).inflate(getResourceId(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		setupView(holder, position, convertView, parent);
		return convertView;
	}

	public abstract int getResourceId();

	protected abstract void setupView(ViewHolder holder, int position, View convertView, ViewGroup parent);
}
