// Small working replacement for the SwipeBackLayout library's SwipeBackActivityHelper: makes an
// activity's SwipeBackLayout and wraps the activity's content in it once the content is set.
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivityHelper {
	private final Activity m_activity;
	private SwipeBackLayout m_layout;

	public SwipeBackActivityHelper(Activity activity) {
		m_activity = activity;
	}

	/** Call in onCreate, after super.onCreate and before setContentView: makes the layout. */
	public void onActivityCreate() {
		m_layout = new SwipeBackLayout(m_activity);
	}

	/** Call in onPostCreate: wraps the decor's content in the layout. */
	public void onPostCreate() {
		if (m_layout == null)
			onActivityCreate();
		m_layout.attachToActivity(m_activity);
	}

	/** Looks the id up in the layout; null while the layout is not attached yet. */
	public View findViewById(int id) {
		if (m_layout == null || m_layout.getParent() == null)
			return null;
		return m_layout.findViewById(id);
	}

	public SwipeBackLayout getSwipeBackLayout() {
		return m_layout;
	}
}
