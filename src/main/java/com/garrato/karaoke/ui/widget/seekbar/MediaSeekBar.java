/*
 * Draws a media progress bar as three stacked lines from the left padding (a full backdrop, the
 * buffered part and the played part), plus a round thumb when the bar is active. updateProgress
 * and onDraw use the same geometry: when active, both inset the track by the distance at which the
 * thumb circle meets the line's edge, otherwise the full valid width is used and touches go to the
 * base class. The buffered position is kept separately from the base progress, limited to the
 * min–max range, and drawn through getBufferedPercentage. setColors replaces the three colors at
 * once and redraws.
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

/**
 * SeekBar capable of displaying buffered progress
 *
 */
public final class MediaSeekBar extends SeekBarView {

    // Configuration
    public final float lineThickness;
    public final float thumbRadius;
    /**
     * The three colors are mutable so setColors can replace them after construction.
     */
    public int backdropColor;
    public int bufferedColor;
    public int progressColor;
    public final Paint paint;

    // Properties
    public int bufferedProgress;

    // Implementation
    // Each set bit of mask keeps the bar's current color; without bit 2 the buffered color becomes 0
    public static void setColors(MediaSeekBar bar, int backdropColor, int progressColor, int mask) {
        // With bit 2 clear this 0 is what gets stored, because the method has no buffered-color
        // argument to fall back on.
        int bufferedColor = 0;
        if ((mask & 1) != 0) {
            backdropColor = bar.backdropColor;
        }

        if ((mask & 2) != 0) {
            bufferedColor = bar.bufferedColor;
        }

        if ((mask & 4) != 0) {
            progressColor = bar.progressColor;
        }

        // Example: mask 6 keeps the buffered and progress colors and applies only the
        // backdropColor argument; mask 0 applies both arguments and zeroes the buffered color.
        bar.backdropColor = backdropColor;
        bar.bufferedColor = bufferedColor;
        bar.progressColor = progressColor;
        bar.invalidate();
    }

    @Override
    public final void updateProgress(MotionEvent event) {
        // The active flag decides the geometry; when it is off, touch handling is left entirely to
        // SeekBarView.
        if (this.active) {
            float radius = (float)Math.pow((double)this.thumbRadius, 2.0);
            float lineRadius = (float)Math.pow((double)(this.lineThickness / (float)2), 2.0);
            // Horizontal offset where the thumb's circle crosses the line's edge, e.g. thumbRadius
            // 10 and lineThickness 12 give sqrt(100 - 36) = 8, so the track ends are inset by 8
            // instead of 10.
            float realRadius = (float)Math.sqrt((double)(radius - lineRadius));
            float normalizedX = (event.getX() - (float)this.getPaddingStart() - realRadius) / (this.getValidWidth() - (float)2 * realRadius);
            float fullPercent = (float)this.getMinProgress();
            // Rounded and clamped into [min, max], so touches beyond either inset end select the
            // end value.
            int newProgress = Math.min(Math.max(MathKt.roundToInt(normalizedX * (float)(this.getMaxProgress() - this.getMinProgress()) + fullPercent), this.getMinProgress()), this.getMaxProgress());
            if (this.getCurProgress() != newProgress) {
                this.setCurProgress(newProgress);
                SeekBarView.SeekBarListener listener = this.getListener();
                if (listener != null) {
                    listener.onProgressChanged(this, this.getCurProgress(), true);
                }

                this.invalidate();
            }
        } else {
            super.updateProgress(event);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The line is centered vertically in the view's height, not placed from the top padding.
        float y = (float)this.getHeight() / (float)2;
        float progressX;
        float x;
        if (this.active) {
            float radius = (float)Math.pow((double)this.thumbRadius, 2.0);
            float lineRadius = (float)Math.pow((double)(this.lineThickness / (float)2), 2.0);
            float realRadius = (float)Math.sqrt((double)(radius - lineRadius));
            progressX = (float)this.getPaddingLeft() + realRadius + this.getPercentage() * (this.getValidWidth() - (float)2 * realRadius);
            x = (float)this.getPaddingLeft() + realRadius + this.getBufferedPercentage() * (this.getValidWidth() - (float)2 * realRadius);
        } else {
            // Without a thumb both positions span the whole valid width from the left padding,
            // with no inset.
            x = (float)this.getPaddingLeft();
            float progressWidth = this.getValidWidth();
            progressX = x + this.getPercentage() * progressWidth;
            x = (float)this.getPaddingLeft();
            float bufferedWidth = this.getValidWidth();
            x = x + this.getBufferedPercentage() * bufferedWidth;
        }

        // Drawn backdrop first, then buffered, then progress, so each later line covers the start
        // of the one before it.
        this.paint.setColor(this.backdropColor);
        canvas.drawLine((float)this.getPaddingLeft(), y, (float)this.getWidth() - (float)this.getPaddingRight(), y, this.paint);
        this.paint.setColor(this.bufferedColor);
        canvas.drawLine((float)this.getPaddingLeft(), y, x, y, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawLine((float)this.getPaddingLeft(), y, progressX, y, this.paint);
        if (this.active) {
            // The thumb uses the paint still set to progressColor from the line above.
            canvas.drawCircle(progressX, y, this.thumbRadius, this.paint);
        }
    }

    // Getter
    private final float getBufferedPercentage() {
        // Position of the buffered value within the range, e.g. min 0, max 200, buffered 50 gives
        // 0.25.
        return (float)(this.bufferedProgress - this.getMinProgress()) / (float)(this.getMaxProgress() - this.getMinProgress());
    }

    public final int getBufferedProgress() {
        return this.bufferedProgress;
    }

    // Setter
    public final void setBufferedProgress(int value) {
        // Values outside [min, max] are ignored rather than clamped, and an unchanged value causes
        // no redraw.
        if (this.bufferedProgress != value && value >= this.getMinProgress() && value <= this.getMaxProgress()) {
            this.bufferedProgress = value;
            this.invalidate();
        }

    }

    // Constructor
    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lineThickness = ViewUtils.getDimension(this, R.dimen.seek_bar_line_thickness);
        this.thumbRadius = ViewUtils.getDimension(this, R.dimen.seek_bar_thumb_radius);
        this.backdropColor = ViewUtils.getColor(this, R.color.seek_bar_media_backdrop);
        this.bufferedColor = ViewUtils.getColor(this, R.color.seek_bar_media_buffered);
        this.progressColor = ViewUtils.getColor(this, R.color.seek_bar_media_progress);
        Paint drawColor = new Paint();
        // Flag value 1 is Paint's anti-alias flag.
        drawColor.setFlags(1);
        drawColor.setStrokeWidth(this.lineThickness);
        this.paint = drawColor;
    }
}
