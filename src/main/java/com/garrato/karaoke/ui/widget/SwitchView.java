/*
 * A toggle switch drawn as a rounded track with a round thumb, which can be tapped, dragged or set
 * from code. onTouchEvent keeps the down event while the finger stays within half the touch slop;
 * past that, the thumb follows the finger. On release the state flips for a tap, or for a drag
 * that ends on the other half. A change notifies the listener when asked to (touch always does),
 * then either runs ThumbAnimator, a Choreographer frame callback that slides thumbX to the
 * matching end, or snaps the thumb there. thumbX, checked and downEvent are shared by touch
 * handling, the animator and onDraw.
 */
package com.garrato.karaoke.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.activity.MotionEventUtils;

import com.garrato.karaoke.R;


import app.ui.view.ViewUtils;

public final class SwitchView extends View {
   public final int accentColor;
   public final int inactiveColor;
   public final int thumbColor;
   public final float borderRadius;
   public final float thumbRadius;
   public final Paint paint;
   public final ThumbAnimator frameCallback;
   /**
    * Touch slop in pixels for this device; half of it is the move distance that turns a tap into a
    * drag.
    */
   public int touchSlop;
   /**
    * Thumb centre x; move, snap and animation all place it between borderRadius and width minus
    * borderRadius.
    */
   public float thumbX;
   public float centerY;
   public boolean checked;
   public OnSwitchedListener listener;
   /**
    * Copy of the down event, kept until the finger moves past half the slop; while it is set, a
    * release counts as a tap.
    */
   public MotionEvent downEvent;
   public boolean switchable = true;

   public SwitchView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.accentColor = ViewUtils.getColorAttr(this, R.attr.colorAccent);
      this.inactiveColor = ViewUtils.getColorAttr(this, R.attr.colorSwitchInactive);
      this.thumbColor = ViewUtils.getColor(this, android.R.color.white);
      this.borderRadius = ViewUtils.getDimension(this, R.dimen.switch_border_radius);
      this.thumbRadius = ViewUtils.getDimension(this, R.dimen.switch_thumb_radius);
      Paint paint = new Paint();
      paint.setFlags(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint = paint;
      this.frameCallback = new ThumbAnimator(this);
      this.thumbX = this.borderRadius;
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      // A switch takes its own touches and clicks (onTouchEvent toggles without a click, so a touch flips it once).
      setClickable(true);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouchEvent(MotionEvent event) {
      // When not switchable, touches are not consumed and go on to the parent.
      if (!this.switchable) {
         return false;
      } else {
         switch(event.getActionMasked()) {
            case 0:
               // A copy is stored because the framework recycles MotionEvents after dispatch.
               this.downEvent = MotionEventUtils.copy(event);
               break;
            // default covers release, cancel and any other action not listed; ACTION_MOVE (2) has
            // its own case below.
            default:
               // A tap toggles; a drag toggles only when the thumb ended on the other half
               if (this.downEvent != null || this.checked != this.thumbX >= (float)this.getWidth() / (float)2) {
                  this.downEvent = null;
                  boolean newChecked = this.checked ^ true;
                  this.checked = newChecked;
                  OnSwitchedListener switchedListener = this.listener;
                  if (switchedListener != null) {
                     switchedListener.onSwitched(this, newChecked);
                  }
               }

               ThumbAnimator animator = this.frameCallback;
               // Removing first keeps only one callback queued. Resetting currentFrame to -1 makes
               // the animator recompute its start frame, so a thumb released mid-drag slides on
               // from where it is.
               Choreographer.getInstance().removeFrameCallback(animator);
               animator.currentFrame = -1;
               Choreographer.getInstance().postFrameCallback(animator);
               break;
            case 2:
               if (this.downEvent != null && MotionEventUtils.isMovedBeyond(this.downEvent, event, this.touchSlop / 2)) {
                  this.downEvent = null;
               }

               if (this.downEvent == null) {
                  // With width 100 and borderRadius 10, a finger at x 5 gives thumbX 10 and one at
                  // x 95 gives 90.
                  this.thumbX = Math.min(Math.max(this.borderRadius, event.getX()), (float)this.getWidth() - this.borderRadius);
                  this.invalidate();
               }
         }

         return true;
      }
   }

   /** A click (as from accessibility or a test's tap) flips the switch as a tap on it does. */
   @Override
   public final boolean performClick() {
      if (this.switchable) {
         setChecked(!this.checked, true, true);
      }
      return super.performClick();
   }

   public final void setChecked(boolean checked, boolean animate, boolean notify) {
      // Setting the current state does nothing: there is no listener call and no thumb move.
      if (this.checked != checked) {
         this.checked = checked;
         if (notify) {
            OnSwitchedListener switchedListener = this.listener;
            if (switchedListener != null) {
               switchedListener.onSwitched(this, checked);
            }
         }

         if (animate) {
            ThumbAnimator animator = this.frameCallback;
            Choreographer.getInstance().removeFrameCallback(animator);
            animator.currentFrame = -1;
            Choreographer.getInstance().postFrameCallback(animator);
         } else {
            // The snap is posted to the view's queue, so the end position uses the width the view
            // has when it runs.
            this.post(() -> snapThumb(this));
         }
      }

   }

   /** The listener is told, as with the default of notify in setChecked$default. */
   public final void setChecked(boolean checked, boolean animate) {
      setChecked(checked, animate, true);
   }

   /** The default-argument bridge in the form the settings rows call it. */
   public static void setChecked(SwitchView view, boolean checked, boolean animate, int mask) {
      setChecked$default(view, checked, animate, mask);
   }

   // Default-argument bridge: bit 2 turns animation off, bit 4 turns notifying on
   public static void setChecked$default(SwitchView view, boolean checked, boolean animate, int mask) {
      // mask 6 gives animate false and notify true; mask 0 keeps animate and does not notify.
      view.setChecked(checked, (mask & 2) != 0 ? false : animate, (mask & 4) != 0);
   }

   public static void snapThumb(SwitchView view) {
      setChecked$lambda$1(view);
   }

   // Moves the thumb straight to the end matching the checked state
   private static final void setChecked$lambda$1(SwitchView view) {
      view.thumbX = view.checked ? (float)view.getWidth() - view.borderRadius : view.borderRadius;
      view.invalidate();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      float startX = this.borderRadius;
      float startY = this.centerY;
      float endX = (float)this.getWidth() - this.borderRadius;
      float endY = this.centerY;
      Paint trackPaint = this.paint;
      trackPaint.setColor(this.checked ? this.accentColor : this.inactiveColor);
      // The track is a round-capped line with stroke 2*borderRadius, running from borderRadius to
      // width minus borderRadius, so its caps reach both edges.
      trackPaint.setStrokeWidth(this.borderRadius * (float)2);
      canvas.drawLine(startX, startY, endX, endY, trackPaint);
      endX = this.thumbX;
      endY = this.centerY;
      Paint thumbPaint = this.paint;
      thumbPaint.setColor(this.thumbColor);
      thumbPaint.setStrokeWidth((float)2 * this.thumbRadius);
      // A 0.1 px line with round caps draws as a circle of radius thumbRadius centred at thumbX.
      float thumbEndY = 0.1F + endY;
      canvas.drawLine(endX, endY, endX, thumbEndY, thumbPaint);
   }

   @Override
   public final void onDetachedFromWindow() {
      ThumbAnimator animator = this.frameCallback;
      // Stops a queued frame from running after detach; the reset makes the next animation start
      // from the thumb's position.
      Choreographer.getInstance().removeFrameCallback(animator);
      animator.currentFrame = -1;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      // centerY is set only here, so the track and thumb are drawn at y 0 until the first size
      // change.
      this.centerY = (float)height / (float)2;
   }

   public final void setOnSwitchedListener(OnSwitchedListener listener) {
      this.listener = listener;
   }

   public final void setSwitchable(boolean switchable) {
      this.switchable = switchable;
   }

   public interface OnSwitchedListener {
      void onSwitched(SwitchView view, boolean checked);
   }

   // Moves the thumb towards the checked side over frameCount frames, starting from where it is
   public static final class ThumbAnimator implements Choreographer.FrameCallback {
      public final SwitchView view;
      public final LinearInterpolator interpolator;
      public int frameCount;
      public int currentFrame;

      public ThumbAnimator(SwitchView view) {
         this.view = view;
         this.interpolator = new LinearInterpolator();
         // A full end-to-end slide takes 10 frames; a partial slide takes fewer.
         this.frameCount = 10;
         this.currentFrame = -1;
      }

      @Override
      public final void doFrame(long frameTimeNanos) {
         // On the first frame the start frame comes from thumbX. With width 100, borderRadius 10,
         // thumbX 40 and checked: fraction 30/80 = 0.375, ceil(3.75) = 4, thumbX becomes 80*0.4 +
         // 10 = 42, and it reaches 90 at frame 10. Unchecked, the fraction is 0.625, the start
         // frame is 7 and thumbX becomes 80*0.3 + 10 = 34.
         if (this.currentFrame == -1) {
            SwitchView switchView = this.view;
            float total;
            float fraction;
            if (switchView.checked) {
               total = this.frameCount;
               fraction = (switchView.thumbX - switchView.borderRadius) / (switchView.getWidth() - 2 * switchView.borderRadius);
            } else {
               total = this.frameCount;
               fraction = 1.0F - (switchView.thumbX - switchView.borderRadius) / (switchView.getWidth() - 2 * switchView.borderRadius);
            }

            this.currentFrame = (int)(float)Math.ceil(fraction * total);
         }

         int frame = this.currentFrame;
         int count = this.frameCount;
         if (frame <= count) {
            float interpolation = this.interpolator.getInterpolation((float)frame / count);
            SwitchView switchView = this.view;
            // Checked moves toward the right end and unchecked toward the left; position 0 is
            // borderRadius and 1 is width minus borderRadius.
            float position = !switchView.checked ? 1.0F - interpolation : interpolation;
            float start = switchView.borderRadius;
            switchView.thumbX = (switchView.getWidth() - 2 * switchView.borderRadius) * position + start;
            this.view.invalidate();
            int nextFrame = this.currentFrame;
            // The callback reposts itself until currentFrame equals frameCount, and that last
            // frame places the thumb exactly at the end.
            if (nextFrame < this.frameCount) {
               nextFrame++;
               this.currentFrame = nextFrame;
               Choreographer.getInstance().postFrameCallback(this);
            }
         }
      }
   }
}
