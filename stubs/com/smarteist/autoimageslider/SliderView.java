// Stand-in for com.smarteist.autoimageslider (not served by the registry): a pager of the
// adapter's pages that slides by swipe and cycles on its own while shown, with a row of dots
// under it marking the current page.
package com.smarteist.autoimageslider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private static final long CYCLE_MILLIS = 4000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private SliderViewAdapter adapter;
    private IndicatorAnimations indicatorAnimation = IndicatorAnimations.NONE;
    private long indicatorDuration = 350;
    private int sliderAnimationDuration = 250;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean forward = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    if (current == count - 1) forward = false;
                    if (current == 0) forward = true;
                    slideBy(forward ? 1 : -1);
                } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
                    if (current == 0) pager.setCurrentItem(count - 1, true);
                    else slideBy(-1);
                } else {
                    if (current == count - 1) pager.setCurrentItem(0, true);
                    else slideBy(1);
                }
            }
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    /** Drags the pager one page width towards the next (1) or previous (-1) page over the slide duration. */
    private void slideBy(final int step) {
        if (pager.getWidth() == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(pager.getCurrentItem() + step, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pager.getWidth());
        animator.setDuration(sliderAnimationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int done = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (pager.isFakeDragging()) pager.fakeDragBy(-step * (value - done));
                done = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) pager.endFakeDrag();
            }
        });
        animator.start();
    }

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.BOTTOM;
        addView(indicator, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPage(position);
            }
        });
    }

    public void setSliderAdapter(final SliderViewAdapter sliderAdapter) {
        adapter = sliderAdapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        indicator.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        markPage(pager.getCurrentItem());
    }

    private void markPage(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View dot = indicator.getChildAt(i);
            float scale = i == position && indicatorAnimation == IndicatorAnimations.SCALE ? 1.5f : 1f;
            dot.setAlpha(i == position ? 1f : 0.5f);
            dot.animate().scaleX(scale).scaleY(scale).setDuration(indicatorDuration).start();
        }
    }

    public void setIndicatorAnimationDuration(long duration) {
        indicatorDuration = duration;
    }

    /** The page change takes this long when the slider cycles on its own. */
    public void setSliderAnimationDuration(int duration) {
        sliderAnimationDuration = duration;
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
        markPage(pager.getCurrentItem());
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /** SIMPLETRANSFORMATION is the pager's own plain slide, with no page transformer. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The argument is not read: whatever is passed, the pager is left with no page
        // transformer, while the library applies the transformer for the chosen animation.
        pager.setPageTransformer(false, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
