/*
 * Draws a seek bar made of a full-width track, a fill running from the left end or the middle up
 * to the thumb, a small dot at filterPosition and a round thumb, and can show the current value as
 * text above the thumb. Touches are mapped to progress in updateProgress, which notifies the base
 * listener and the PercentageListener, then redraws. The listener installed in onFinishInflate
 * hides the value label when tracking stops and posts a delayed action when tracking starts.
 * onMeasure and onDraw share one Paint, whose color is reset before each group of shapes.
 */
package com.garrato.karaoke.ui.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.misc.CommonUtils;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import presenter.callbacks.DelayedAction;

import widget.SeekBarView;

public final class FilterSeekBar extends SeekBarView {

    // Interface
    public interface PercentageListener {
        /**
         * Receives getPercentage() after a touch changes the current progress; a touch that maps
         * to the same progress does not call it.
         */
        void onPercentageChanged(float percentage);
    }

    // Configuration
    public final float lineThickness;
    public final float thumbRadius;
    public final float progressMargin;
    public final int lineColor;
    public final int thumbColor;
    /**
     * Shared by every shape and the label; onDraw sets lineColor for the track, then thumbColor,
     * so the fill, both circles and the text are all drawn in thumbColor.
     */
    public final Paint paint;

    // Properties
    public float filterPosition;
    /**
     * When true, the fill starts at the middle of the valid width instead of the left end, so it
     * can extend to either side of the center.
     */
    public boolean centered;
    /**
     * While true, onDraw adds the current progress as text above the thumb; onStopTrackingTouch
     * clears it and redraws.
     */
    public boolean showingValue;
    public PercentageListener callback;

    // Set
    public final void setCallback(PercentageListener value) {
        callback = value;
    }

    // Get
    public final PercentageListener getCallback() {
        return callback;
    }

    // Implementation
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Installs a listener whose progress callback does nothing, so updateProgress's listener
        // call has no effect here and the PercentageListener is the one that carries the value.
        setListener(new SeekBarListener() {
            @Override
            public final void onProgressChanged(SeekBarView seekBar, int progress, boolean fromUser) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBarView seekBar) {
                FilterSeekBar view = FilterSeekBar.this;
                if(view.showingValue) {
                    view.showingValue = false;
                    view.invalidate();
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBarView seekBar) {
                View view = FilterSeekBar.this;
                // The DelayedAction is not run at once but after the system tap timeout, counted
                // from the start of tracking.
                view.postDelayed(new DelayedAction(4, view), (long)ViewConfiguration.getTapTimeout());
            }
        });
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is paddingTop plus the thumb diameter plus paddingBottom, e.g. 4 + 2*10 + 4 = 28;
        // width is taken from the spec size whatever its mode.
        float measuredHeight = (float)getPaddingTop();
        float contentHeight = measuredHeight + (float)2 * this.thumbRadius;
        measuredHeight = (float)getPaddingBottom();
        measuredHeight = contentHeight + measuredHeight;
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int)measuredHeight);
    }

    @Override
    public final void updateProgress(MotionEvent event) {
        // Maps the touch onto a track inset by thumbRadius at each end, e.g. paddingStart 0,
        // thumbRadius 10, valid width 220: x = 110 gives (110 - 10) / 200 = 0.5.
        float normalizedX = (event.getX() - (float)this.getPaddingStart() - this.thumbRadius) / (this.getValidWidth() - (float)2 * this.thumbRadius);
        float fullPercent = (float)this.getMinProgress();
        // With min 0 and max 100, 0.5 becomes 50; a touch at x = 0 gives -0.05, rounds to -5 and
        // is clamped up to 0.
        int newProgress = Math.min(Math.max(CommonUtils.roundFloatToInt(normalizedX * (float)(this.getMaxProgress() - this.getMinProgress()) + fullPercent), this.getMinProgress()), this.getMaxProgress());
        // Moves that stay on the same progress value return here, with no listener call, no
        // callback and no redraw.
        if (this.getCurProgress() != newProgress) {
            this.setCurProgress(newProgress);
            SeekBarView.SeekBarListener listener = this.getListener();
            if (listener != null) {
                listener.onProgressChanged(this, this.getCurProgress(), true);
            }

            PercentageListener callback = this.getCallback();
            if (callback != null) {

                callback.onPercentageChanged(this.getPercentage());
            }
            this.invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float y = (float)this.getPaddingTop() + this.thumbRadius;
        float startX = (float)this.getPaddingLeft() + this.lineThickness / (float)2;
        float endX = this.getWidth() - (float)this.getPaddingRight() - this.lineThickness / (float)2;
        // Uses the same thumb-inset track as the progress, so filterPosition 0 places the dot at
        // the left thumb center position and 1 at the right one.
        float filterX = (float)this.getPaddingLeft() + this.thumbRadius + this.filterPosition * (this.getValidWidth() - this.thumbRadius * (float)2);
        Paint drawColor = this.paint;
        drawColor.setColor(this.lineColor);
        canvas.drawLine(startX, y, endX, y, drawColor);
        if (this.centered) {
            startX = (float)this.getPaddingLeft() + this.getValidWidth() / (float)2;
        }

        float progressX = (float)this.getPaddingLeft() + this.thumbRadius + this.getPercentage() * (this.getValidWidth() - (float)2 * this.thumbRadius);
        drawColor = this.paint;
        drawColor.setColor(this.thumbColor);
        canvas.drawLine(startX, y, progressX, y, drawColor);
        float distanceFromStart = progressX - startX;
        float distanceToFilter = filterX - startX;
        // Ratio of the fill length to the distance from the fill start to the dot, e.g. start 0,
        // dot at 100, thumb at 150 gives 1.5, so the dot is drawn at 0.75 of the line thickness.
        float zoom = distanceFromStart / distanceToFilter;
        // The filter dot grows once the progress has reached it
        float dotRadius = zoom < (float)1 ? this.lineThickness * 0.5F : this.lineThickness * 0.75F;
        canvas.drawCircle(filterX, y, dotRadius, this.paint);
        canvas.drawCircle(progressX, y, this.thumbRadius, this.paint);
        if (this.showingValue) {
            // The label's baseline sits progressMargin above the top padding, and the CENTER
            // alignment set in the constructor centers the text on the thumb's x.
            y = (float)this.getPaddingTop() - this.progressMargin;
            canvas.drawText(String.valueOf(this.getCurProgress()), progressX, y, this.paint);
        }
    }

    // Constructor
    public FilterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lineThickness = ViewUtils.getDimension(this, R.dimen.seek_bar_line_thickness);
        this.thumbRadius = ViewUtils.getDimension(this, R.dimen.seek_bar_thumb_radius);
        float textSize = ViewUtils.getDimension(this, R.dimen.seek_bar_filter_progress_size);
        this.progressMargin = ViewUtils.getDimension(this, R.dimen.seek_bar_filter_progress_margin);
        this.lineColor = ViewUtils.getColor(this, R.color.seek_bar_filter_line);
        this.thumbColor = ViewUtils.getColor(this, R.color.seek_bar_filter_thumb);
        Paint drawColor = new Paint();
        // Flag value 1 is Paint's anti-alias flag, so lines, circles and text are smoothed.
        drawColor.setFlags(1);
        drawColor.setTextAlign(Paint.Align.CENTER);
        drawColor.setStrokeCap(Paint.Cap.ROUND);
        drawColor.setStrokeWidth(this.lineThickness);
        drawColor.setTextSize(textSize);
        this.paint = drawColor;
    }
}
