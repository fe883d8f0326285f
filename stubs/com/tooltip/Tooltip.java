// Stand-in for the com.tooltip library (not served by the Maven registry): a small replacement
// written for this project with the members the app calls. A popup with text, shown below its
// anchor view and closed with dismiss().
package com.tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final View anchorView;
    private final PopupWindow popupWindow;
    private boolean dismissed;

    private Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        TextView textView = new TextView(anchorView.getContext());
        textView.setText(builder.text);
        textView.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        if (builder.textColor != null) {
            textView.setTextColor(builder.textColor);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the popup below the anchor once the anchor has been laid out. */
    public void show() {
        if (!popupWindow.isShowing()) {
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    if (!dismissed && anchorView.getWindowToken() != null) {
                        popupWindow.showAsDropDown(anchorView);
                    }
                }
            });
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // A show still waiting for the anchor's layout is dropped too.
        dismissed = true;
        popupWindow.dismiss();
    }

    public static final class Builder {
        private final View anchorView;
        private CharSequence text;
        private int padding;
        private ColorStateList textColor;
        private int backgroundColor;
        private float cornerRadius;

        public Builder(View anchorView) {
            this.anchorView = anchorView;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setTextColor(ColorStateList textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
