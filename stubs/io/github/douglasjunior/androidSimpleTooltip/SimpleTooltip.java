// Stand-in for the android-simple-tooltip library (not served by the Maven registry): a small
// replacement written for this project with the members the app calls. A popup with text beside
// its anchor view, closed by a touch on it or outside it, or by dismiss(). No arrow and no
// overlay are drawn: arrowColor and transparentOverlay are accepted and not used.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final View anchorView;
    private final int gravity;
    private final boolean animated;
    private final PopupWindow popupWindow;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        animated = builder.animated;
        TextView textView = new TextView(builder.context);
        int padding = Math.round(8 * builder.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setBackgroundColor(builder.backgroundColor);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch outside the popup closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
    }

    /** Shows the popup at the anchor's end side (or below it), once the anchor is laid out. */
    public void show() {
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                if (dismissed || anchorView.getWindowToken() == null || popupWindow.isShowing()) {
                    return;
                }
                if (gravity == Gravity.END) {
                    popupWindow.showAsDropDown(anchorView, anchorView.getWidth(), -anchorView.getHeight());
                } else {
                    popupWindow.showAsDropDown(anchorView);
                }
                if (animated) {
                    AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                    fadeIn.setDuration(250);
                    popupWindow.getContentView().startAnimation(fadeIn);
                }
            }
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // A show still waiting for the anchor's layout is dropped too.
        dismissed = true;
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int backgroundColor;
        private int textColor;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
