/*
 * Draws a pill-shaped toggle from a single checked flag. A tap first asks the listener's
 * canSwitch, so with no listener set, taps do nothing. onDraw colors the track from a theme
 * attribute chosen by the flag, then draws the white knob at the matching end.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

/**
 * The audio/video mode switch of the record screen: unchecked is audio, checked is video. A tap
 * flips it only when the listener allows the switch; every change is reported to the listener.
 */
public final class AVSwitchView extends View {
    public boolean checked;
    public OnSwitchedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnClickListener(view -> {
            if (listener != null && listener.canSwitch()) {
                setChecked(!checked, true);
            }
        });
    }

    public final void setChecked(boolean checked, boolean animate) {
        // Setting the current value again is ignored, so there is no redraw and no callback.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.onSwitched(this, checked);
            }
        }
    }

    public final void setOnSwitchedListener(OnSwitchedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(ViewUtils.getColorAttr(this, checked ? R.attr.colorAccent : R.attr.colorSwitchInactive));
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(0xffffffff);
        // The knob's center sits radius from the right or left edge, and its radius is 80% of half
        // the height. For example, a 100 by 40 view puts a radius-16 circle at x 80 when checked
        // and x 20 when unchecked.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius * 0.8f, paint);
    }

    public interface OnSwitchedListener {
        boolean canSwitch();

        void onSwitched(AVSwitchView view, boolean isVideo);
    }
}
