/*
 * A WebView that reports scrolling to one listener and swallows touches just after a double tap.
 * onScrollChanged forwards every scroll change, and onTouchEvent marks a move and reports scroll
 * finish on the next lift. Events also go to a GestureDetector whose listener sets a flag and time
 * on a double tap. While that flag is set, touches inside the double-tap timeout are consumed
 * instead of reaching WebView.
 */
package im.lyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class QuickReturnWebview extends WebView {
	private GestureDetector m_gestureDetector;
	/**
	 * Set together on a double tap: the flag says touches may be swallowed, and the time records
	 * when the tap was seen, in milliseconds.
	 */
	AtomicBoolean mPreventAction = new AtomicBoolean(false);
	AtomicLong mPreventActionTime = new AtomicLong(0);

	private boolean m_isScroll;

	private OnScrollChangeListener m_scrollChangeListener;

	public QuickReturnWebview(Context context) {
		super(context);
		m_gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	public QuickReturnWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	public QuickReturnWebview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		m_gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	public OnScrollChangeListener getScrollChangeListener() {
		return m_scrollChangeListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (m_scrollChangeListener != null)
			m_scrollChangeListener.onScrollChanged();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				m_isScroll = true;
				break;
			// onScrollFinish fires on the lift only after a move has been seen since the last one.
			case MotionEvent.ACTION_UP:
				if (m_isScroll) {
					m_isScroll = false;
					if (m_scrollChangeListener != null)
						m_scrollChangeListener.onScrollFinish();
				}
				break;
		}

		// Only events whose action pointer has id 0 reach the detector and WebView; events from
		// any other pointer are consumed here by returning true.
		if (event.getPointerId((event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) == 0) {
			m_gestureDetector.onTouchEvent(event);

			if (!mPreventAction.get()) {
				return super.onTouchEvent(event);
			}

			// 双击后的一段时间内吞掉触摸事件
			if (System.currentTimeMillis() - mPreventActionTime.get() <= ViewConfiguration.getDoubleTapTimeout()) {
				return true;
			}

			// Once the window has passed, the flag is cleared and later events go straight to
			// WebView. Example: with a 300 ms timeout, a touch 200 ms after the tap is swallowed,
			// and one 400 ms after clears the flag.
			mPreventAction.set(false);
			return super.onTouchEvent(event);
		}
		return true;
	}

	public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
		m_scrollChangeListener = scrollChangeListener;
	}

	static class GestureListener extends GestureDetector.SimpleOnGestureListener {
		final QuickReturnWebview webView;

		GestureListener(QuickReturnWebview webview) {
			webView = webview;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			webView.mPreventAction.set(true);
			webView.mPreventActionTime.set(System.currentTimeMillis());
			return true;
		}

		/**
		 * Called for the down, move and up events within the double tap as well, so the time is
		 * refreshed on each one and the window runs from the last of them.
		 */
		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			webView.mPreventAction.set(true);
			webView.mPreventActionTime.set(System.currentTimeMillis());
			return true;
		}
	}

	public interface OnScrollChangeListener {
		
		public void onScrollFinish();
		
		public void onScrollChanged();
	}

}
