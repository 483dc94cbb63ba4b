/*
 * A ListView that asks a listener for more rows once the user scrolls to the end. It registers
 * itself as its own scroll listener and tracks the last scroll state. onScroll fires onLoadMore
 * when the last row shows during a touch scroll or fling, and onScrollStateChanged fires it on a
 * fling when the on-state flag is set. Callers bracket a fetch with loadMore and
 * onLoadMoreComplete, which toggle the busy flag and the footer; a footer must be set first or
 * both throw NullPointerException.
 */
package im.lyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import im.lyn.util.DebugLog;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Last state passed to onScrollStateChanged; it starts at 0, which is SCROLL_STATE_IDLE, so no
	 * load fires until scrolling begins.
	 */
	private int m_currentScrollState;
	private OnLoadMoreListener m_onLoadMoreListener;

	private View m_footerView;

	private boolean m_isLoadingMore = false;
	private boolean m_isOnState = false;
	private boolean m_canLoadMore = true;

	public LoadMoreListView(Context context) {
		super(context);
		init(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setOnScrollListener(this);
	}

	public boolean canLoadMore() {
		return m_canLoadMore;
	}

	public View getFooterView() {
		return m_footerView;
	}

	public boolean isLoading() {
		return m_isLoadingMore;
	}

	public boolean isOnState() {
		return m_isOnState;
	}

	public void loadMore() {
		DebugLog.debug("list loading");
		getFooterView().setVisibility(View.VISIBLE);
		m_isLoadingMore = true;
	}

	public void onLoadMoreComplete() {
		DebugLog.debug("list load finish");
		m_isLoadingMore = false;
		getFooterView().setVisibility(View.GONE);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	                     int visibleItemCount, int totalItemCount) {
		if (!m_canLoadMore)
			return;
		// When every row already fits on screen there is nothing more to reveal, so no load fires.
		if (totalItemCount == visibleItemCount)
			return;
		// Example: first visible 15, 5 visible and 20 total gives 20 >= 20, so the last row is on
		// screen.
		boolean loadMore =  firstVisibleItem + visibleItemCount >= totalItemCount;

		// This does not set the busy flag, so the listener fires again on each scroll callback
		// until loadMore sets it.
		if (!m_isLoadingMore && loadMore
				&& m_currentScrollState != SCROLL_STATE_IDLE && m_onLoadMoreListener != null) {
			m_onLoadMoreListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (!m_canLoadMore)
			return;

		if (isOnState() && !m_isLoadingMore && scrollState == OnScrollListener.SCROLL_STATE_FLING && m_onLoadMoreListener != null) {
			m_onLoadMoreListener.onLoadMore();
		}

		// The state is stored after the fling check, so later onScroll calls see the new state.
		this.m_currentScrollState = scrollState;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		m_canLoadMore = canLoadMore;
	}

	public void setFooterView(View footerView) {
		this.m_footerView = footerView;
	}

	public void setIsOnState(boolean isOnState) {
		this.m_isOnState = isOnState;
	}

	/**
	 * Register a callback to be invoked when this list reaches the end (last
	 * item be visible)
	 * 
	 * @param onLoadMoreListener
	 *            The callback to run.
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		this.m_onLoadMoreListener = onLoadMoreListener;
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

}
