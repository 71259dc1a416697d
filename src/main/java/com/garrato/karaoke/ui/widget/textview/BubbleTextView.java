package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.tasks.DelayedTask;

/**
 * A hint text in a rounded bubble of bubbleColor. Hosts show it and post hideRunnable to hide it
 * again after a while.
 */
public final class BubbleTextView extends AppCompatTextView {
    public float bubbleSize;
    public int bubbleType;
    public int bubbleMode;
    public int bubbleColor = -1;
    public final Runnable hideRunnable = new DelayedTask(DelayedTask.SHOW_BUBBLE, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, paint);
        super.onDraw(canvas);
    }
}
