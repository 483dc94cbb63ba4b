/*
 * A ScrollView that declines a lift ending a rightward swipe. A press records its x position. A
 * lift more than 200 pixels to the right of it returns false without passing the event to
 * ScrollView. Every other event goes through ScrollView as usual.
 */
package im.lyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LynScrollView extends ScrollView {

	private float mLastMotionX;
	private boolean mIsBeginJudgeHorizontal;
	private static final int SLIDE_RIGHT_LIMIT = 200; // 判定是否滑向右滑的距离

	public LynScrollView(Context context) {
		super(context);
	}

	public LynScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LynScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            mIsBeginJudgeHorizontal = true;
            mLastMotionX = ev.getX();
        }
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            if(mIsBeginJudgeHorizontal) {
                mIsBeginJudgeHorizontal = false;

                // Example: down at x 50 and up at x 300 gives 250 > 200, so the lift is not
                // handled.
                if(ev.getX() - mLastMotionX > SLIDE_RIGHT_LIMIT) {
                    // 当判定为右滑时，不做处理
                	return false;
                }
            }
        }
        // A cancel clears the flag, so a later lift with no new press is not judged.
        if(ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mIsBeginJudgeHorizontal = false;
        }
        
		return super.onTouchEvent(ev);
	}

}
