/*
 * Sherlock fragment activity with a swipe-back gesture: a SwipeBackActivityHelper is made in
 * onCreate and finished in onPostCreate, and the gesture, layout and scroll-to-finish calls all go
 * through it. The helper exists only once onCreate has run, so these methods need that.
 */
package lyn.reader;

import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class SwipeBackSherlockActivity extends SherlockFragmentActivity {

	private SwipeBackActivityHelper mHelper;

    /**
     * Falls back to the helper's lookup when the activity's own hierarchy has no view with this
     * id; a found view is returned unchanged.
     */
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null)
            return mHelper.findViewById(id);
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * 
     * @return SwipeBackLayout in the
     *         {@link me.imid.swipebacklayout.lib.SwipeBackLayout}
     */
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    /**
     * Enables or disables the swipe-back gesture.
     */
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * Scroll out finish Activity
     */
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
