/*
 * Narrows a text view to its widest laid-out line. After the normal measure pass it reads the
 * width of every line in the Layout, takes the largest, adds the left and right padding, and
 * measures again with that width and the first pass's height, both as exact specs. When text is
 * set, a global layout listener is added. It is built from this view and an action whose invoke
 * calls requestLayout, so the view is measured again after the new text has been laid out.
 */
package com.garrato.karaoke.ui.widget.textview;

import kotlin.ranges.RangesKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.view.OneShotLayoutListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function0;

public final class FitContentTextView extends EllipsizedTextView {
    public FitContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = this.getLayout();
        // With no layout the range is empty, so the loop never calls getLayout() and the view
        // keeps the size from the first pass.
        IntRange lineRange = RangesKt.until(0, layout != null ? layout.getLineCount() : 0);
        ArrayList<Float> lineWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineRange, 10));
        IntIterator lineIterator = lineRange.iterator();

        while (lineIterator.hasNext()) {
            int line = lineIterator.nextInt();
            lineWidths.add(Float.valueOf(this.getLayout().getLineWidth(line)));
        }

        // Measure again with an exact width taken from the laid-out lines.
        Number lineWidth = CollectionsKt.maxOrNull(lineWidths);
        if (lineWidth != null) {
            // Example: line widths 120.5 and 98 with 8 px of padding on each side give 136.5,
            // which the cast truncates to 136.
            int contentWidth = (int) (lineWidth.floatValue() + (float) this.getPaddingLeft() + (float) this.getPaddingRight());
            super.onMeasure(contentWidth | 1073741824, 1073741824 | this.getMeasuredHeight());
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        RequestLayoutAction action = new RequestLayoutAction();
        // The listener is built from this view and the action, so the action's requestLayout can
        // start another measure pass with the text set above.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, action));
    }

    final class RequestLayoutAction extends Lambda<Unit> implements Function0<Unit> {
        RequestLayoutAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            FitContentTextView.this.requestLayout();
            return Unit.INSTANCE;
        }
    }
}
