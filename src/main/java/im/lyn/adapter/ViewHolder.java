package im.lyn.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views of one row, so each is looked up once.
 */
public class ViewHolder {

	private View m_convertView;
	private SparseArray<View> m_views = new SparseArray<View>();

	public ViewHolder(View convertView) {
		m_convertView = convertView;
	}

	public View getViewById(int id) {
		View view = m_views.get(id);
		if (view == null) {
			view = m_convertView.findViewById(id);
			m_views.put(id, view);
		}
		return view;
	}
}
