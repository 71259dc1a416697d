/*
 * Draws a simple seek bar: a full-width track in lineColor, an accent fill from the left end to
 * the thumb, and a round accent thumb. updateProgress maps a touch to a clamped integer progress
 * on a track inset by thumbRadius, notifies the base listener and redraws; onDraw uses the same
 * inset, so the thumb stays under the finger.
 */
package com.garrato.karaoke.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.math.MathKt;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import widget.SeekBarView;

public final class SmoothSeekBar extends SeekBarView {

    // Configuration
    public final float lineThickness;
    public final float thumbRadius;
    public final int lineColor;
    public final int accentColor;
    public final Paint paint;

    // Implementation
    @Override
    public final void updateProgress(MotionEvent event) {
        // Example: paddingStart 0, thumbRadius 10, valid width 220 and a touch at x = 60 gives (60
        // - 10) / 200 = 0.25, which is 25 for a 0–100 range.
        float normalizedX = (event.getX() - (float)this.getPaddingStart() - this.thumbRadius) / (this.getValidWidth() - (float)2 * this.thumbRadius);
        float fullPercent = (float)this.getMinProgress();
        int newProgress = Math.min(Math.max(MathKt.roundToInt(normalizedX * (float)(this.getMaxProgress() - this.getMinProgress()) + fullPercent), this.getMinProgress()), this.getMaxProgress());
        // Equal progress skips the listener and the redraw.
        if (this.getCurProgress() != newProgress) {
            this.setCurProgress(newProgress);
            SeekBarView.SeekBarListener listener = this.getListener();
            if (listener != null) {
                listener.onProgressChanged(this, this.getCurProgress(), true);
            }

            this.invalidate();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Despite the names, left holds the track's right end and right holds its left end; both
        // are pulled in by half the line thickness so the round caps stay inside the padding.
        float left = (float)this.getWidth() - (float)this.getPaddingRight() - this.lineThickness / (float)2;
        float right = (float)this.getPaddingLeft() + this.lineThickness / (float)2;
        float center = (float)this.getHeight() / (float)2;
        this.paint.setColor(this.lineColor);
        canvas.drawLine(right, center, left, center, this.paint);
        // left is reused here as the thumb's x, on the same inset track that updateProgress uses.
        left = (float)this.getPaddingLeft() + this.thumbRadius + this.getPercentage() * (this.getValidWidth() - (float)2 * this.thumbRadius);
        this.paint.setColor(this.accentColor);
        canvas.drawLine(right, center, left, center, this.paint);
        canvas.drawCircle(left, center, this.thumbRadius, this.paint);
    }

    // Constructor
    public SmoothSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lineThickness = ViewUtils.getDimension(this, R.dimen.seek_bar_line_thickness);
        this.thumbRadius = ViewUtils.getDimension(this, R.dimen.seek_bar_thumb_radius);
        this.lineColor = ViewUtils.getColor(this, R.color.seek_bar_smooth_line);
        this.accentColor = ViewUtils.getThemeColor(this, R.attr.colorAccent);
        Paint drawColor = new Paint();
        drawColor.setFlags(1);
        // Round caps give both track ends and the fill end a rounded look.
        drawColor.setStrokeCap(Paint.Cap.ROUND);
        drawColor.setStrokeWidth(this.lineThickness);
        this.paint = drawColor;
    }
}
