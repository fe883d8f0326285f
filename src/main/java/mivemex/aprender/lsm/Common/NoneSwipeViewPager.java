package mivemex.aprender.lsm.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user cannot page by swiping; its host moves it with setCurrentItem.
 */
public class NoneSwipeViewPager extends ViewPager {

    public NoneSwipeViewPager(Context context) {
        super(context);
    }

    public NoneSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
