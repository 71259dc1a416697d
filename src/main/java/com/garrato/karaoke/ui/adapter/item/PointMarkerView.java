/*
 * Draws a text label over a filled white shape: a pill with a small pointer at the bottom centre.
 * onMeasure rebuilds the shared path after each measure, and onDraw fills it before the text is
 * drawn.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

public final class PointMarkerView extends AppCompatTextView {

    public final Path path = new Path();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointMarkerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new LinkedHashMap<>();
    }

    {
        this.paint.setStyle(Paint.Style.FILL);
        // As an ARGB int, -1 is opaque white.
        this.paint.setColor(-1);
    }

    // Builds a pill-shaped background with a small pointer at the bottom centre
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (this.getMinimumWidth() <= 0) {
            // When no minimum width is set, it becomes the height plus the bottom-minus-top
            // padding difference, followed by a second measure. For example, height 40, top 8 and
            // bottom 16 give 48.
            this.setMinimumWidth(this.getMeasuredHeight() + this.getPaddingBottom() - this.getPaddingTop());
            super.onMeasure(widthSpec, heightSpec);
        }

        float width = (float)this.getMeasuredWidth();
        float height = (float)this.getMeasuredHeight();
        float pad = (float)this.getPaddingBottom() - (float)this.getPaddingTop();
        // pad is also the pointer height, and the pill fills the top height - pad. For example,
        // height 40 and pad 8 give radius 16, with the tip at y 40.
        float radius = (height - pad) / (float)2;
        this.path.reset();
        this.path.moveTo(width / (float)2 + pad, height - pad);
        this.path.lineTo(width / (float)2, height);
        this.path.lineTo(width / (float)2 - pad, height - pad);
        this.path.lineTo(radius, height - pad);
        this.path.arcTo(radius - radius, height - pad - radius - radius, radius + radius, height - pad - radius + radius, (float)90, (float)180, false);
        this.path.lineTo(width - radius, (float)0);
        this.path.arcTo(width - radius - radius, (float)0 + radius - radius, width - radius + radius, (float)0 + radius + radius, (float)-90, (float)180, false);
        this.path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is filled first so that super.onDraw paints the text on top of it.
        canvas.drawPath(this.path, this.paint);
        super.onDraw(canvas);
    }

}
