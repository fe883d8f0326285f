/*
 * Stand-in for the swipetohidelayout library, which no reachable registry serves: this project's
 * own small replacement with only the members the app calls.
 */
package cz.martinforejt.swipetohidelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that follows the finger. Released after moving more than a third of its width (or of
 * its height, for an up or down swipe), it slides out of sight and tells its listener with
 * visible false; otherwise it slides back. {@link #startShowAnimation()} brings it back and tells
 * the listener with visible true.
 */
public class SwipeToHideLayout extends FrameLayout implements SwipeHideable {

    private static final long DURATION = 200;

    private OnSwipeChangeListener listener;
    private float downX, downY;

    public SwipeToHideLayout(Context context) {
        super(context);
    }

    public SwipeToHideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeToHideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSwipeChangeListener(OnSwipeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) > getWidth() / 3f : Math.abs(dy) > getHeight() / 3f) {
                    hide(dx, dy);
                } else {
                    animate().translationX(0).translationY(0).setDuration(DURATION).setListener(null);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                animate().translationX(0).translationY(0).setDuration(DURATION).setListener(null);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void hide(float dx, float dy) {
        View parent = (View) getParent();
        float distance = parent != null ? Math.max(parent.getWidth(), parent.getHeight()) : 0;
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        animate().translationX(horizontal ? Math.signum(dx) * (distance + getWidth()) : 0)
                .translationY(horizontal ? 0 : Math.signum(dy) * (distance + getHeight()))
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(INVISIBLE);
                    }
                });
        if (listener != null) {
            listener.onSwipeChange(false, this);
        }
    }

    @Override
    public void startShowAnimation() {
        setVisibility(VISIBLE);
        animate().translationX(0).translationY(0).setDuration(DURATION).setListener(null);
        if (listener != null) {
            listener.onSwipeChange(true, this);
        }
    }
}
