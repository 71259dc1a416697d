/*
 * Draws text with an outline in a second color. The text is first drawn normally. If outlineWidth
 * is positive, the paint is then switched to stroke style at that width and the text color to
 * outlineColor, and the text is drawn again over the fill. Afterwards the fill style and the saved
 * color are put back. The outline values are read from styled attributes through
 * OutlineTextAttrsApplier. invalidate is skipped while savedTextColor is nonzero, that is between
 * saving the color and clearing it again.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.attribution.AttrIds;

import app.error.AppUtils;

import app.ui.textview.OutlineTextAttrsApplier;

public final class OutlineTextView extends AppCompatTextView {
    /**
     * Holds the real text color during the outline pass; the value 0 marks that no outline pass is
     * running.
     */
    public int savedTextColor;
    public int outlineColor;
    public float outlineWidth;

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.outlineAttrs, new OutlineTextAttrsApplier(this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outlineWidth > 0.0F) {
            // The color is saved before setTextColor below changes it, so the fill color can be
            // put back after the outline pass.
            savedTextColor = this.getCurrentTextColor();
            this.getPaint().setStyle(Paint.Style.STROKE);
            this.getPaint().setStrokeWidth(outlineWidth);
            this.setTextColor(outlineColor);
            super.onDraw(canvas);
            this.getPaint().setStyle(Paint.Style.FILL);
            this.setTextColor(savedTextColor);
            // Clearing to 0 lets invalidate reach the view again.
            savedTextColor = 0;
        }
    }

    // Text color changes made while drawing the outline must not trigger a redraw.
    @Override
    public final void invalidate() {
        if (savedTextColor == 0) {
            super.invalidate();
        }
    }
}
