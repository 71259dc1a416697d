/*
 * Draws a pill-shaped progress bar behind the view's text. A flat background shape is drawn first.
 * A left-to-right gradient is then drawn over it, clipped to the fraction of the width given by
 * progress, and the text is drawn last on top. Both shapes get their bounds only in onSizeChanged,
 * and setProgress stores the fraction and invalidates the view so onDraw runs with the new value.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class LoadingTextView extends AppCompatTextView {
    /**
     * Fraction of the width covered by the gradient. Values at or above 1 show the whole gradient;
     * zero or less shows none.
     */
    public float progress;
    public final GradientDrawable backgroundDrawable;
    public final GradientDrawable progressDrawable;

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int loadingViewBackground = ViewUtils.resolveColor(this, R.color.loading_view_background);
        int loadingViewProgressStart = ViewUtils.resolveColor(this, R.color.loading_view_progress_start);
        int loadingViewProgressEnd = ViewUtils.resolveColor(this, R.color.loading_view_progress_end);
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(0);
        // Float.MAX_VALUE as the corner radius makes the rectangle's short ends fully rounded.
        backgroundShape.setCornerRadius(3.4028235E38F);
        backgroundShape.setColor(loadingViewBackground);
        backgroundDrawable = backgroundShape;
        GradientDrawable progressShape = new GradientDrawable();
        progressShape.setColors(new int[]{loadingViewProgressStart, loadingViewProgressEnd});
        progressShape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        progressShape.setShape(0);
        progressShape.setCornerRadius(3.4028235E38F);
        progressDrawable = progressShape;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        backgroundDrawable.draw(canvas);
        canvas.save();
        // The clip keeps the left width × progress pixels. Example: a 200 px wide view at progress
        // 0.25 shows the first 50 px of the gradient.
        canvas.clipRect(0.0F, 0.0F, (float) this.getWidth() * this.progress, (float) this.getHeight());
        progressDrawable.draw(canvas);
        canvas.restore();
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The drawables are drawn with these bounds; until the first size change they have none.
        backgroundDrawable.setBounds(0, 0, w, h);
        progressDrawable.setBounds(0, 0, w, h);
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }
}
