package com.garrato.karaoke.ui.widget.textview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that can blink (fade out and in again, repeatedly) to draw the eye to it.
 */
public class BlinkTextView extends AppCompatTextView {
    private ObjectAnimator blink;

    public BlinkTextView(Context context) {
        super(context);
    }

    public BlinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setBlinkEnable(boolean enable) {
        if (this.blink != null) {
            this.blink.cancel();
            this.blink = null;
        }
        setAlpha(1f);
        if (enable) {
            this.blink = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.2f);
            this.blink.setDuration(600L);
            this.blink.setRepeatCount(ValueAnimator.INFINITE);
            this.blink.setRepeatMode(ValueAnimator.REVERSE);
            this.blink.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        setBlinkEnable(false);
        super.onDetachedFromWindow();
    }
}
