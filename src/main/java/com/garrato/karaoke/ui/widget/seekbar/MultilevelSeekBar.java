/*
 * Draws a stepped seek bar with a horizontal line and a vertical marker at each integer step
 * between min and max progress. When active, it shows large markers on every step and a round
 * thumb. When inactive, it shows small markers on the inner steps, large markers at both ends, an
 * accent marker at the middle, an accent line from the middle to the thumb, and the thumb drawn as
 * a vertical bar. One Paint is reused for every shape, and its stroke width and color are set
 * before each group.
 */
package com.garrato.karaoke.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import widget.SeekBarView;

public final class MultilevelSeekBar extends SeekBarView {

    // Configuration
    public final float lineThickness;
    public final float thumbRadius;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float markerWidth;
    public final float smallMarkerHeight;
    public final float largeMarkerHeight;
    public final int accentColor;
    public final int lineColor;
    public final int smallMarkerColor;
    public final int largeMarkerColor;
    /**
     * Created with no stroke cap set, so every line is drawn with the Paint's default cap.
     */
    public final Paint paint;

    // Implementation
    @Override
    public final void onDraw(Canvas canvas) {
        float left;
        // The two branches draw the same base line but differ in markers and thumb shape.
        if (this.active) {
            left = (float)this.getHeight() / (float)2;
            // Pixels per progress unit, e.g. valid width 200 and a range of 0 to 4 gives 50,
            // placing steps at 0, 50, 100, 150 and 200 from the start padding.
            float stepWidth = this.getValidWidth() / (float)(this.getMaxProgress() - this.getMinProgress());
            this.paint.setStrokeWidth(this.lineThickness);
            this.paint.setColor(this.lineColor);
            canvas.drawLine((float)this.getPaddingStart(), left, (float)this.getWidth() - (float)this.getPaddingEnd(), left, this.paint);
            this.paint.setStrokeWidth(this.markerWidth);
            this.paint.setColor(this.largeMarkerColor);
            // Centers each marker vertically: top is half of the height left over after the
            // marker.
            float markerTop = ((this.getHeight() - this.largeMarkerHeight) / 2);
            int range = this.getMaxProgress() - this.getMinProgress();
            // One large marker on every step, both ends included
            for (int step = 0; step <= range; step++) {
                float lineX = (float)step * stepWidth + (float)this.getPaddingStart();
                canvas.drawLine(lineX, markerTop, lineX, markerTop + this.largeMarkerHeight, this.paint);
            }

            // The thumb x uses no inset, so at either end half the circle extends past the valid
            // width into the padding.
            left = (float)this.getPaddingStart() + this.getPercentage() * this.getValidWidth();
            float center = (float)this.getHeight() / (float)2;
            this.paint.setColor(this.accentColor);
            canvas.drawCircle(left, center, this.thumbRadius, this.paint);
        } else {
            left = (float)this.getHeight() / (float)2;
            float stepWidth = this.getValidWidth() / (float)(this.getMaxProgress() - this.getMinProgress());
            this.paint.setStrokeWidth(this.lineThickness);
            this.paint.setColor(this.lineColor);
            canvas.drawLine((float)this.getPaddingStart(), left, (float)this.getWidth() - (float)this.getPaddingEnd(), left, this.paint);
            this.paint.setStrokeWidth(this.markerWidth);
            this.paint.setColor(this.smallMarkerColor);
            float markerTop = (float)this.getHeight() - this.smallMarkerHeight;
            // Vertical offset that centers a small marker in the view's height.
            float markerY = markerTop / (float)2;
            int range = this.getMaxProgress() - this.getMinProgress();
            // Small markers on the inner steps, skipping the center one
            for (int step = 1; step < range; step++) {
                // For range 4, steps 1 and 3 get small markers and step 2 is skipped, leaving the
                // middle to the accent marker drawn below.
                if (step != (this.getMaxProgress() - this.getMinProgress()) / 2) {
                    float lineX = (float)step * stepWidth + (float)this.getPaddingStart();
                    canvas.drawLine(lineX, markerY, lineX, markerY + this.smallMarkerHeight, this.paint);
                }
            }

            // Large markers mark both ends, at the start padding and at width minus end padding.
            this.paint.setColor(this.largeMarkerColor);
            markerTop = ((float)this.getHeight() - this.largeMarkerHeight) / (float)2;
            left = (float)this.getPaddingStart();
            canvas.drawLine(left, markerTop, left, markerTop + this.largeMarkerHeight, this.paint);
            left = (float)this.getWidth() - (float)this.getPaddingEnd();
            canvas.drawLine(left, markerTop, left, markerTop + this.largeMarkerHeight, this.paint);
            this.paint.setColor(this.accentColor);
            // The accent marker sits exactly halfway across the valid width.
            left = (float)this.getPaddingStart() + this.getValidWidth() / (float)2;
            canvas.drawLine(left, markerTop, left, markerTop + this.largeMarkerHeight, this.paint);
            this.paint.setStrokeWidth(this.lineThickness);
            this.paint.setColor(this.accentColor);
            left = (float)this.getPaddingStart() + this.getPercentage() * this.getValidWidth();
            float endX = (float)this.getPaddingStart() + this.getValidWidth() / (float)2;
            float lineY = (float)this.getHeight() / (float)2;
            // The accent line runs between the thumb and the middle, so it extends left or right
            // depending on which side of the middle the progress is.
            canvas.drawLine(left, lineY, endX, lineY, this.paint);
            this.paint.setStrokeWidth(this.thumbWidth);
            markerTop = ((float)this.getHeight() - this.thumbHeight) / (float)2;
            // The thumb is a vertical bar of thumbWidth and thumbHeight, centered on the line.
            canvas.drawLine(left, markerTop, left, markerTop + this.thumbHeight, this.paint);
        }

    }

    // Constructor
    public MultilevelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lineThickness = ViewUtils.getDimension(this, R.dimen.seek_bar_line_thickness);
        this.thumbRadius = ViewUtils.getDimension(this, R.dimen.seek_bar_thumb_radius);
        this.thumbWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_multi_level_thumb_width);
        this.thumbHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_multi_level_thumb_height);
        this.markerWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_multi_level_marker_width);
        this.smallMarkerHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_multi_level_marker_small_height);
        this.largeMarkerHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_multi_level_marker_large_height);
        this.accentColor = ViewUtils.getThemeColor(this, R.attr.colorAccent);
        this.lineColor = ViewUtils.getColor(this, R.color.seek_bar_multi_level_line);
        this.smallMarkerColor = ViewUtils.getColor(this, R.color.seek_bar_multi_level_marker_small);
        this.largeMarkerColor = ViewUtils.getColor(this, R.color.seek_bar_multi_level_marker_large);
        // Flag value 1 is Paint's anti-alias flag.
        Paint paint = new Paint(1);
        this.paint = paint;
    }
}
