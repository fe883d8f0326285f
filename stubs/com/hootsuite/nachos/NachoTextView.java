// Stand-in for nachos' NachoTextView (com.hootsuite.android:nachos is not served by the Maven
// registry): an EditText whose chipify(start, end) turns that stretch of text into a chip. As in
// nachos, the chipped word is written back as " \u001F" + word + "\u001F " and drawn as a rounded chip
// in the chip background colour; setting new text drops the chips. A tap on a chip goes to the
// OnChipClickListener.
package com.hootsuite.nachos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.hootsuite.nachos.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This stub extends a plain EditText, unlike nachos, whose NachoTextView is a
 * MultiAutoCompleteTextView, so it has no tokenizer and no suggestion list.
 */
public class NachoTextView extends EditText {

    public static final char CHIP_SEPARATOR = '\u001F';

    public interface OnChipClickListener {
        void onChipClick(Chip chip, MotionEvent motionEvent);
    }

    private ColorStateList chipBackground = ColorStateList.valueOf(Color.LTGRAY);
    private OnChipClickListener onChipClickListener;

    public NachoTextView(Context context) {
        super(context);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChipBackground(ColorStateList chipBackground) {
        this.chipBackground = chipBackground;
        invalidate();
    }

    public void setOnChipClickListener(OnChipClickListener onChipClickListener) {
        this.onChipClickListener = onChipClickListener;
    }

    public void chipify(int start, int end) {
        Editable text = getText();
        String word = text.subSequence(start, end).toString().trim();
        SpannableString chipped = new SpannableString(" " + CHIP_SEPARATOR + word + CHIP_SEPARATOR + " ");
        chipped.setSpan(new ChipSpan(word), 1, chipped.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(start, end, chipped);
    }

    public List<Chip> getAllChips() {
        final Editable text = getText();
        ChipSpan[] spans = text.getSpans(0, text.length(), ChipSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        return new ArrayList<>(Arrays.asList(spans));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onChipClickListener != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Editable text = getText();
            for (ChipSpan span : text.getSpans(offset, offset, ChipSpan.class)) {
                if (offset >= text.getSpanStart(span) && offset <= text.getSpanEnd(span)) {
                    onChipClickListener.onChipClick(span, event);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private class ChipSpan extends ReplacementSpan implements Chip {
        private final String text;

        ChipSpan(String text) {
            this.text = text;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text) + paint.getTextSize());
        }

        @Override
        public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color = paint.getColor();
            paint.setColor(chipBackground.getColorForState(getDrawableState(), chipBackground.getDefaultColor()));
            float radius = (bottom - top) / 2f;
            canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, source, start, end, null), bottom), radius, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, x + paint.getTextSize() / 2, y, paint);
            paint.setColor(color);
        }
    }
}
