package im.lyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

public class QuickReturnListView extends ListView {

	private int[] mItemOffsetY;
	private int mItemCount;
	private int mHeight;
	private boolean scrollIsComputed = false;
	private int m_lastTop;

	public QuickReturnListView(Context context) {
		super(context);
	}

	public QuickReturnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run before getComputedScrollY. The offset array grows with the adapter count and keeps
	 * the offsets already recorded.
	 */
	public void computeScrollY() {

		mItemCount = getAdapter().getCount();

		/** 初始化 mItemOffsetY */
		if (mItemOffsetY == null) {
			mItemOffsetY = new int[mItemCount];
		} else if (mItemOffsetY.length < mItemCount) {
			mItemOffsetY = Arrays.copyOf(mItemOffsetY, mItemCount);
		}

		scrollIsComputed = true;
	}

	/**
	 * Returns true once the scroll distance has been computed.
	 * 
	 * @return {@code true} once the scroll distance has been computed.
	 */
	public boolean scrollYIsComputed() {
		return scrollIsComputed;
	}

	public int getListHeight() {
		return mHeight;
	}

	/**
	 * Needs at least one child. The offset of the next item is recorded as the first visible
	 * item's offset plus its height. For example, offset 400 and top -30 give scroll 430.
	 */
	public int getComputedScrollY() {
		View c = getChildAt(0);
		int firstV = getFirstVisiblePosition();
		mItemOffsetY[0] = 0;
		if(firstV + 1 < mItemCount)
			mItemOffsetY[firstV + 1] = mItemOffsetY[firstV] + c.getHeight();
		int top = c.getTop();
		int height = mItemOffsetY[firstV];
		int scroll = height - top;
		return scroll;
		
	}
}
