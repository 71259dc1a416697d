/*
 * Draws expanding, fading white circles centred in the view, as a pulse behind an avatar. While
 * rippling is on, each onDraw draws every ripple through drawRipple, advances it and calls
 * invalidate to ask for the next frame. When rippling is off, it draws one still circle.
 * setRippling switches between the two modes and resets the ripple list.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.collections.CollectionsKt;

import com.garrato.karaoke.R;

import java.util.ArrayList;


import app.ui.view.ViewUtils;

public final class AvatarRippleView extends View {
    public final Paint paint;
    public final float avatarRadius = ViewUtils.getDimen(this, R.dimen.item_followee_avatar_size) / 2.0f;
    public final float rippleRadius = ViewUtils.getDimen(this, R.dimen.item_followee_ripple_size) / 2.0f;

    public boolean rippling;
    /**
     * Progress values from 0 to 1, one per live ripple, oldest first; the list starts with, and is
     * reset to, a single ripple at 0.
     */
    public final ArrayList<Float> ripples = CollectionsKt.arrayListOf(new Float[]{0.0f});

    public AvatarRippleView(Context context, AttributeSet attrSet) {
        super(context, attrSet, 0);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (rippling) {
            int N = ripples.size();
            for (int i = 0; i < N; ++i) {
                drawRipple(canvas, ripples.get(i));
                if (ripples.get(i) < 1.0f) {
                    // Each frame adds 0.01, so a ripple takes about 100 frames; min caps the value
                    // at exactly 1, which the checks below compare against.
                    ripples.set(i, Math.min(ripples.get(i) + 0.01f, 1.0f));
                }
            }

            // Restart once the newest ripple has fully expanded
            if (((Number) CollectionsKt.last(ripples)).floatValue() >= 1.0f) {
                ripples.clear();
                ripples.add(0.0f);
            }
            // Start another ripple when the newest one is halfway, up to three at once
            if (((Number) CollectionsKt.last(ripples)).floatValue() >= 0.5f && ripples.size() < 3) {
                ripples.add(0.0f);
            }

            invalidate();
        } else {
            // At rest a single circle is drawn at progress 0.25, the point of full opacity.
            drawRipple(canvas, 0.25f);
        }
    }

    public final void drawRipple(Canvas canvas, float ripple) {
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;

        // The radius moves from avatarRadius at 0 to rippleRadius at 1; at 0.5 it is half of each,
        // added together.
        float rippleStartR = avatarRadius * (1.0f - ripple);
        float rippleEndR = rippleStartR + rippleRadius * ripple;

        // Fades in over the first quarter of the ripple, then fades out
        paint.setAlpha((int) (ripple <= 0.25f
                ? ripple / 0.25f * 255
                : (1.0f - (ripple - 0.25f) / 0.75f) * 255
        ));

        canvas.drawCircle(cx, cy, rippleEndR, paint);
    }

    public final void setRippling(boolean rippling) {
        if (this.rippling != rippling) {
            if (!rippling) {
                // Stopping drops back to one ripple at 0, so the next start begins a fresh cycle.
                ripples.clear();
                ripples.add(0.0f);
            }
            this.rippling = rippling;
            invalidate();
        }
    }
}
