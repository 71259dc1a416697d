/*
 * Animates expanding, fading rings around the centre, each growing from an inner radius to an
 * outer radius. ripples holds each ring's progress from 0 to 1. Every onDraw while running draws
 * all rings, advances them, starts or resets rings, and invalidates to draw the next frame. start
 * sets the running flag, and stop clears it and resets the list to one ring at 0.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrato.karaoke.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.error.AppUtils;

import app.ui.view.ViewUtils;

public final class RippleView extends View {
   public final float innerRadius;
   public final float outerRadius;
   public final Paint paint;
   public final ArrayList<Float> ripples;
   public boolean running;

   public RippleView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // The inner radius is half the action size; the outer adds a quarter of the ripple size to
      // half the inner. Sizes 100 and 200 give 50 and 25 + 50 = 75.
      this.innerRadius = 0.5F * ViewUtils.getDimension(this, R.dimen.record_action_size);
      this.outerRadius = this.innerRadius * 0.5F + 0.25F * ViewUtils.getDimension(this, R.dimen.record_ripple_size);
      Paint paint = new Paint();
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white.
      paint.setFlags(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(-1);
      this.paint = paint;
      // The list always holds at least one ripple, which is what CollectionsKt.last relies on.
      this.ripples = CollectionsKt.arrayListOf(0.0F);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (this.running) {
         int i = 0;

         // Each ripple grows by 0.01 per frame and fades out while it grows
         for(int count = this.ripples.size(); i < count; ++i) {
            Object ripple = this.ripples.get(i);
            float progress = (Float)ripple;
            float centerX = (float)this.getWidth() / (float)2;
            float centerY = (float)this.getHeight() / (float)2;
            float remaining = 1.0F - progress;
            float inner = this.innerRadius;
            float outer = this.outerRadius;
            Paint paint = this.paint;
            // At progress p with inner 50 and outer 75: radius 50 + 25p, stroke 50p and alpha 63(1
            // - p). p = 0.5 gives radius 62.5, stroke 25 and alpha 31.
            paint.setStrokeWidth(2.0F * (outer - inner) * progress);
            paint.setAlpha((int)(63.0F * remaining));
            canvas.drawCircle(centerX, centerY, progress * outer + remaining * inner, paint);
            // Progress is clamped at 1, so a ring that finished early stays at alpha 0 until the
            // reset.
            if (this.ripples.get(i) < 1.0F) {
               this.ripples.set(i, Math.min(this.ripples.get(i) + 0.01F, 1.0F));
            }
         }

         // The newest ring is last and finishes last, so the whole set restarts from one ring once
         // it does.
         if (CollectionsKt.last(this.ripples) >= 1.0F) {
            this.ripples.clear();
            this.ripples.add(0.0F);
         }

         // A new ripple starts once the newest one is halfway, up to three at a time
         if (CollectionsKt.last(this.ripples) >= 0.5F && this.ripples.size() < 3) {
            this.ripples.add(0.0F);
         }

         // Requesting the next frame here keeps the animation going; once running is false nothing
         // is invalidated and the rings stop.
         this.invalidate();
      }

   }

   public final void start() {
      this.running = true;
      this.invalidate();
   }

   public final void stop() {
      this.running = false;
      this.ripples.clear();
      this.ripples.add(0.0F);
      this.invalidate();
   }
}
