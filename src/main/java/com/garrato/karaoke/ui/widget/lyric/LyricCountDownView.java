package com.garrato.karaoke.ui.widget.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The count-down before a lyric line after a pause: one dot for each second left until the line
 * (in whole seconds of playback), drawn in the line's colour; nothing once the line is reached.
 */
public final class LyricCountDownView extends View {
    public int count;
    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LyricCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setCountAndColor(int count, int color) {
        this.count = count;
        paint.setColor(color);
        invalidate();
    }

    public final void setProgress(int progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = count - progress;
        float radius = getHeight() / 2f;
        for (int i = 0; i < left; i++) {
            canvas.drawCircle(radius + i * radius * 3f, radius, radius, paint);
        }
    }
}
