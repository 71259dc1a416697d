/*
 * Draws a time-shift picker as a row of vertical ticks, one for each integer from minProgress to
 * maxProgress, with the selected value drawn as a tall accent tick. It extends the platform seek
 * bar and shifts its progress by 30, so the underlying range 0–60 is read and written as −30 to
 * 30. onFinishInflate sets that range and centers the selection on 0. onDraw picks a tick's size
 * and color by checking, in order, whether it is the selected value, zero, a multiple of five or
 * any other value.
 */
package com.garrato.karaoke.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class TimeShiftSeekBar extends AppCompatSeekBar {

    // Variables
    public final float thumbWidth;
    public final float thumbHeight;
    public final float smallMarkerWidth;
    public final float smallMarkerHeight;
    public final float mediumMarkerWidth;
    public final float mediumMarkerHeight;
    public final float largeMarkerWidth;
    public final float largeMarkerHeight;
    public final int accentColor;
    public final int markerColor;
    public final int centerColor;
    public final Paint paint;
    /**
     * The constructor leaves these at 0 and 100; they become −30 and 30 only once onFinishInflate
     * runs.
     */
    public int minProgress;
    public int maxProgress;

    // Getter
    public final int getMinProgress() {
        return this.minProgress;
    }

    // The underlying progress is shifted by 30 so that it can go below zero
    @Override
    public int getProgress() {
        // Example: an underlying progress of 18 reads as −12 and one of 30 reads as 0.
        return super.getProgress() - 30;
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    // Setter
    public final void setMinProgress(int value) {
        // Only stores the field, which changes the ticks onDraw draws; the underlying max set in
        // onFinishInflate is not updated.
        this.minProgress = value;
    }

    @Override
    public void setProgress(int value) {
        super.setProgress(value + 30);
    }

    public final void setMaxProgress(int value) {
        this.maxProgress = value;
    }

    // Implementation
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.minProgress = -30;
        this.maxProgress = 30;
        // With −30 and 30 this makes the underlying range 0 to 60, one position per tick.
        this.setMax(this.maxProgress - this.minProgress);
        // Calls super to skip the +30 shift in setProgress: raw 30 reads back as 0, while
        // this.setProgress(30) would store 60.
        super.setProgress(-this.minProgress);
    }

    public final float getValidWidth() {
        return (float)this.getWidth() - (float)this.getPaddingStart() - (float)this.getPaddingEnd();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Pixels between ticks, e.g. 61 ticks across a valid width of 600 gives 10.
        float stepWidth = this.getValidWidth() / (float)(this.maxProgress - this.minProgress);

        for(int i = this.minProgress; i <= this.maxProgress; ++i) {
            // Example: i = −30 sits at the start padding, i = 0 at 300 and i = 30 at 600 past it,
            // with stepWidth 10.
            float lineX = (float)this.getPaddingStart() + (float)(i - this.minProgress) * stepWidth;
            float lineYStart;
            float lineYEnd;
            // Checked first, so the selected tick is drawn as the thumb even when it falls on zero
            // or a multiple of five.
            if (i == this.getProgress()) {
                lineYStart = ((float)this.getHeight() - this.thumbHeight) / (float)2;
                lineYEnd = lineYStart + this.thumbHeight;
                this.paint.setStrokeWidth(this.thumbWidth);
                this.paint.setColor(this.accentColor);
            } else if (i == 0) {
                lineYStart = ((float)this.getHeight() - this.largeMarkerHeight) / (float)2;
                lineYEnd = lineYStart + this.largeMarkerHeight;
                this.paint.setStrokeWidth(this.largeMarkerWidth);
                this.paint.setColor(this.centerColor);
            } else if (i % 5 == 0) {
                lineYStart = ((float)this.getHeight() - this.mediumMarkerHeight) / (float)2;
                lineYEnd = lineYStart + this.mediumMarkerHeight;
                this.paint.setStrokeWidth(this.mediumMarkerWidth);
                this.paint.setColor(this.markerColor);
            } else {
                lineYStart = ((float)this.getHeight() - this.smallMarkerHeight) / (float)2;
                lineYEnd = lineYStart + this.smallMarkerHeight;
                this.paint.setStrokeWidth(this.smallMarkerWidth);
                this.paint.setColor(this.markerColor);
            }

            // Every tick is vertically centered, because each branch starts it at half the height
            // left over.
            canvas.drawLine(lineX, lineYStart, lineX, lineYEnd, this.paint);
        }

    }

    // Constructor
    public TimeShiftSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.thumbWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_thumb_width);
        this.thumbHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_thumb_height);
        this.smallMarkerWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_small_width);
        this.smallMarkerHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_small_height);
        this.mediumMarkerWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_medium_width);
        this.mediumMarkerHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_medium_height);
        this.largeMarkerWidth = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_large_width);
        this.largeMarkerHeight = ViewUtils.getDimension(this, R.dimen.seek_bar_time_shift_marker_large_height);
        this.accentColor = ViewUtils.getThemeColor(this, R.attr.colorAccent);
        this.markerColor = ViewUtils.getColor(this, R.color.seek_bar_time_shift_marker);
        this.centerColor = ViewUtils.getColor(this, R.color.seek_bar_time_shift_center);
        // Flag value 1 is Paint's anti-alias flag.
        Paint paint = new Paint(1);
        this.paint = paint;
        this.maxProgress = 100;
    }
}
