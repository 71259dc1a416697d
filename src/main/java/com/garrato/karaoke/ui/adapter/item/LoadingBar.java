package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

/**
 * The thin loading line of a playing item: a segment of a third of the width that sweeps from left
 * to right once a second while the view is shown.
 */
public final class LoadingBar extends View {
    public static final long SWEEP_MILLIS = 1000L;
    public final int barColor;

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        barColor = ViewUtils.color(this, R.color.seek_bar_media_progress);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float width = getWidth();
        float segment = width / 3f;
        float fraction = (SystemClock.uptimeMillis() % SWEEP_MILLIS) / (float) SWEEP_MILLIS;
        float left = fraction * (width + segment) - segment;
        canvas.save();
        canvas.clipRect(left, 0f, left + segment, getHeight());
        canvas.drawColor(barColor);
        canvas.restore();
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
