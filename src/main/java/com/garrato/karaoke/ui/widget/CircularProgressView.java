/*
 * Draws a ring that shows one of two states: a spinning quarter arc while loading, or an arc whose
 * length follows progress. The spinner field is both the animator and the loading flag, since
 * onDraw picks the spinning arc whenever it is non-null, so stopLoading must null it to bring the
 * progress arc back. Each setter stores its value and invalidates, and detaching from the window
 * stops the spin.
 */
package com.garrato.karaoke.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring: while loading, a quarter arc in the loading color turns round; otherwise an arc in the
 * progress color from the top, clockwise, over progress (0 to 1) of the circle.
 */
public final class CircularProgressView extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final RectF oval = new RectF();
   private int loadingColor;
   private int progressColor;
   /**
    * Kept within 0 to 1 by setProgress.
    */
   private float progress;
   private float spinAngle;
   private ValueAnimator spinner;

   public CircularProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      // The stroke is 2 dp, so at density 3 it is 6 px wide.
      this.paint.setStrokeWidth(2.0F * context.getResources().getDisplayMetrics().density);
   }

   public final void setLoadingColor(int color) {
      this.loadingColor = color;
      this.invalidate();
   }

   public final int getProgressColor() {
      return this.progressColor;
   }

   public final void setProgressColor(int color) {
      this.progressColor = color;
      this.invalidate();
   }

   public final float getProgress() {
      return this.progress;
   }

   public final void setProgress(float progress) {
      this.progress = Math.max(0.0F, Math.min(1.0F, progress));
      this.invalidate();
   }

   public final void startLoading() {
      // A second call while spinning is ignored, so there is never more than one animator
      // redrawing the view.
      if (this.spinner != null) {
         return;
      }
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
      animator.setDuration(1000L);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(a -> {
         // The angle runs linearly from 0 to 360 once a second, and each update redraws the view.
         this.spinAngle = (Float) a.getAnimatedValue();
         this.invalidate();
      });
      this.spinner = animator;
      animator.start();
   }

   public final void stopLoading() {
      if (this.spinner != null) {
         this.spinner.cancel();
         this.spinner = null;
      }
      this.invalidate();
   }

   @Override
   protected void onDetachedFromWindow() {
      // Cancelling here keeps the endless animator from running and invalidating after the view
      // has left the window.
      this.stopLoading();
      super.onDetachedFromWindow();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The oval is inset by half the stroke so the stroke stays inside the padded bounds; with a
      // 6 px stroke on a 100 px view and no padding, the oval spans 3 to 97.
      float inset = this.paint.getStrokeWidth() / 2.0F;
      this.oval.set(this.getPaddingLeft() + inset, this.getPaddingTop() + inset,
              this.getWidth() - this.getPaddingRight() - inset, this.getHeight() - this.getPaddingBottom() - inset);
      if (this.spinner != null) {
         this.paint.setColor(this.loadingColor);
         // drawArc measures 0 degrees at three o'clock, so subtracting 90 starts the quarter arc
         // at the top when spinAngle is 0.
         canvas.drawArc(this.oval, this.spinAngle - 90.0F, 90.0F, false, this.paint);
      } else if (this.progress > 0.0F) {
         this.paint.setColor(this.progressColor);
         // For example, a progress of 0.25 sweeps 90 degrees, from the top round to three o'clock.
         canvas.drawArc(this.oval, -90.0F, 360.0F * this.progress, false, this.paint);
      }
   }
}
