/*
 * Draws two dashed vertical guide lines, each with an offset dashed shadow line, inside a centered
 * square crop area. onMeasure computes the square once, from the first measured size. onDraw
 * places the lines either on the circle inscribed in that square or at quarter widths, depending
 * on overlayShape. The constructor reads the shape and both colors from styled attributes and
 * keeps the defaults when an attribute is absent. setOverlayShape changes the shape and redraws.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.attribution.AttrIds;

public final class GuideLineCropView extends View {
    public final Paint linePaint;
    public int lineColor;
    public final Paint shadowPaint;
    public int shadowColor;
    public final RectF overlayRect;
    public int overlayShape;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // The rect is filled only while it is empty, so it keeps the size from the first measure
        // even if the view is resized later.
        if (this.overlayRect.isEmpty()) {
            // Centers the largest square that fits in the view
            RectF rect = this.overlayRect;
            float widthF = width;
            float centerX = widthF * 0.5F;
            float heightF = height;
            float centerY = 0.5F * heightF;
            float rectWidth = widthF * 1.0F;
            float rectHeight = heightF * 1.0F;
            float ratioWidth;
            float ratioHeight;
            // Both ratio values end up equal to the shorter side, so the ratio is 1 and the result
            // is a square of that side.
            if (rectWidth < rectHeight) {
                ratioWidth = rectWidth;
                ratioHeight = ratioWidth;
            } else if (!(rectWidth > rectHeight)) {
                ratioHeight = rectWidth;
                ratioWidth = rectHeight;
            } else {
                ratioWidth = rectHeight;
                ratioHeight = ratioWidth;
            }
            // For 1080 by 1920 the fitted height is 1080, which fits within 1920, so the square is
            // 1080. For 1920 by 1080 the fitted height is 1920, which is too tall, so the width
            // becomes 1080 instead.
            float fittedHeight = rectWidth * ratioWidth / ratioHeight;
            if (fittedHeight > rectHeight) {
                rectWidth = ratioHeight * rectHeight / ratioWidth;
            } else {
                rectHeight = fittedHeight;
            }
            float two = 2;
            float halfWidth = rectWidth / two;
            // Centering the 1080 square in a 1080 by 1920 view gives left 0, top 420, right 1080
            // and bottom 1500.
            rect.left = centerX - halfWidth;
            float halfHeight = rectHeight / two;
            rect.top = centerY - halfHeight;
            rect.right = centerX + halfWidth;
            rect.bottom = centerY + halfHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public GuideLineCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint overlayPaint = new Paint();
        linePaint = new Paint();
        lineColor = -3355444;
        shadowPaint = new Paint();
        this.shadowColor = -12303292;
        overlayRect = new RectF();
        TypedArray array = null;
        setLayerType(1, null);
        overlayPaint.setColor(-16777216);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2.0F);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(2.0F);
        float[] intervals = {10.0F, 6.0F};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        linePaint.setPathEffect(effect);
        shadowPaint.setPathEffect(effect);
        try {
            array = context.obtainStyledAttributes(attrs, AttrIds.cropViewAttrs);
            // Indices follow the order of AttrIds.cropViewAttrs. overlayShape starts at the int
            // default of zero, so shape 0 is used when the attribute is absent.
            overlayShape = array.getInteger(0, overlayShape);
            lineColor = array.getColor(1, lineColor);
            this.shadowColor = array.getColor(2, this.shadowColor);
            linePaint.setColor(lineColor);
            shadowPaint.setColor(this.shadowColor);
        } finally {
            if (array != null) {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                array.recycle();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        float width = this.overlayRect.width();
        float two = 2;
        // Starts as half the square's side, which is the radius of the inscribed circle.
        float halfHeight = width / two;
        float centerX = this.overlayRect.centerX();
        float centerY = this.overlayRect.centerY();
        float halfWidth;
        if (overlayShape == 0) {
            // Guides at 30 degrees from the vertical axis of the circle
            halfWidth = (float) Math.sin(0.5235987755982988) * halfHeight;
            halfHeight *= (float) Math.cos(0.5235987755982988);
        } else {
            // Other shapes keep the full square height and place each line a quarter of the side
            // from the center.
            halfWidth = halfHeight / two;
        }
        float left = centerX - halfWidth;
        float top = centerY - halfHeight;
        float right = centerX + halfWidth;
        float bottom = halfHeight + centerY;
        canvas.drawLine(left, top, left, bottom, linePaint);
        canvas.drawLine(right, top, right, bottom, linePaint);
        // Shadow lines, slightly offset from the guides
        float shadowLeft = left + 2.0F;
        Paint shadow = this.shadowPaint;
        // The shadow lines start 4 units lower but end at the same bottom as the guides.
        float shadowTop = 4 + top;
        canvas.drawLine(shadowLeft, shadowTop, shadowLeft, bottom, shadow);
        float shadowRight = right + 2.0F;
        canvas.drawLine(shadowRight, shadowTop, shadowRight, bottom, this.shadowPaint);
    }

    public final void setOverlayShape(int overlayShape) {
        this.overlayShape = overlayShape;
        // Only a redraw is needed, because the crop square does not depend on the shape.
        invalidate();
    }
}
