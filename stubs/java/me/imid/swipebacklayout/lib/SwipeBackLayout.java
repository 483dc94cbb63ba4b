// Small working replacement for the SwipeBackLayout library's SwipeBackLayout: holds an activity's
// content, lets a drag from the left edge slide it right and, past a threshold or on a fast fling,
// finishes the activity; scrollToFinishActivity slides it off and finishes. No resources used.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only the left edge is tracked, and neither a shadow nor a scrim is drawn beside the sliding
 * content, unlike the library, which can also track the right and bottom edges and paints both.
 */
public class SwipeBackLayout extends FrameLayout {
	private static final float FINISH_FRACTION = 0.3f; // drag this far to finish
	private static final int EDGE_DP = 20, DURATION_MS = 250;

	private Activity m_activity;
	private View m_content;
	private boolean m_enabled = true;
	private boolean m_tracking, m_dragging, m_finishing;
	private float m_downX, m_downY;
	private VelocityTracker m_velocity;
	private ValueAnimator m_anim;
	private final int m_edge, m_slop, m_minFling;

	public SwipeBackLayout(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		m_edge = (int) (EDGE_DP * density + 0.5f);
		ViewConfiguration vc = ViewConfiguration.get(context);
		m_slop = vc.getScaledTouchSlop();
		m_minFling = Math.max(vc.getScaledMinimumFlingVelocity(), (int) (400 * density));
		if (context instanceof Activity)
			m_activity = (Activity) context;
	}

	/** Moves the decor view's first child (the set content) into this layout, and puts this in its place. */
	public void attachToActivity(Activity activity) {
		m_activity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View child = decor.getChildAt(0);
		if (child == null || child == this)
			return;
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		decor.removeView(child);
		addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		m_content = child;
		decor.addView(this, 0, lp != null ? lp
				: new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setEnableGesture(boolean enable) {
		m_enabled = enable;
		if (!enable)
			cancelDrag();
	}

	/** Slides the content off to the right, then finishes the activity (at once if nothing to slide). */
	public void scrollToFinishActivity() {
		if (m_finishing)
			return;
		m_finishing = true;
		cancelDrag();
		View v = content();
		if (v == null || getWidth() <= 0)
			finishActivity();
		else
			animateTo(getWidth(), true);
	}

	private View content() {
		return m_content != null ? m_content : getChildCount() > 0 ? getChildAt(0) : null;
	}

	@SuppressWarnings("deprecation") // overridePendingTransition
	private void finishActivity() {
		if (m_activity != null && !m_activity.isFinishing()) {
			m_activity.finish();
			m_activity.overridePendingTransition(0, 0);
		}
	}

	private void animateTo(float target, final boolean finish) {
		final View v = content();
		if (m_anim != null)
			m_anim.cancel();
		m_anim = ValueAnimator.ofFloat(v.getTranslationX(), target);
		m_anim.setDuration(DURATION_MS);
		m_anim.addUpdateListener(a -> v.setTranslationX((Float) a.getAnimatedValue()));
		m_anim.addListener(new AnimatorListenerAdapter() {
			private boolean m_cancelled;

			@Override
			public void onAnimationCancel(Animator a) {
				m_cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator a) {
				v.setTranslationX(target);
				if (finish && !m_cancelled)
					finishActivity();
			}
		});
		m_anim.start();
	}

	// --- edge drag

	private boolean canStart(MotionEvent ev) {
		return m_enabled && !m_finishing && content() != null && ev.getX() <= m_edge;
	}

	private void down(MotionEvent ev) {
		m_tracking = canStart(ev);
		m_dragging = false;
		m_downX = ev.getX();
		m_downY = ev.getY();
		track(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!m_enabled || m_finishing)
			return false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			down(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			if (m_tracking && !m_dragging) {
				track(ev);
				float dx = ev.getX() - m_downX, dy = ev.getY() - m_downY;
				if (dx > m_slop && dx > Math.abs(dy))
					m_dragging = true;
				else if (Math.abs(dy) > m_slop)
					m_tracking = false; // a vertical scroll: leave it to the content
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			cancelDrag();
			break;
		}
		return m_dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!m_enabled || m_finishing)
			return false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// nobody below took the down: track it ourselves if it starts at the edge
			down(ev);
			return m_tracking;
		case MotionEvent.ACTION_MOVE:
			if (!m_tracking)
				return false;
			track(ev);
			if (!m_dragging && ev.getX() - m_downX > m_slop)
				m_dragging = true;
			if (m_dragging)
				content().setTranslationX(Math.max(0, Math.min(getWidth(), ev.getX() - m_downX)));
			return true;
		case MotionEvent.ACTION_UP:
			if (!m_tracking)
				return false;
			track(ev);
			m_velocity.computeCurrentVelocity(1000);
			float xv = m_velocity.getXVelocity();
			float moved = content().getTranslationX();
			boolean wasDragging = m_dragging;
			cancelDrag();
			if (wasDragging) {
				if (moved > getWidth() * FINISH_FRACTION || xv > m_minFling)
					scrollToFinishActivity();
				else
					animateTo(0, false);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (m_dragging && content() != null)
				animateTo(0, false);
			cancelDrag();
			return true;
		}
		return m_tracking;
	}

	private void track(MotionEvent ev) {
		if (m_velocity == null)
			m_velocity = VelocityTracker.obtain();
		m_velocity.addMovement(ev);
	}

	private void cancelDrag() {
		m_tracking = m_dragging = false;
		if (m_velocity != null) {
			m_velocity.recycle();
			m_velocity = null;
		}
	}
}
