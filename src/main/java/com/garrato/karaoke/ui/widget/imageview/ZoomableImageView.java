/*
 * An image view that runs three frame-by-frame animations through the Choreographer. The press
 * zoom shrinks the view to 80% while it is touched and grows it back on release. The flip turns
 * the view edge-on, swaps in a new drawable, turns it back, holds, then shrinks it and hides it.
 * The bounce shrinks the view to nothing, overshoots back to full size and can then wobble. Each
 * animator is a FrameCallback that reposts itself every frame and records its start on the first
 * frame, where a start time of zero means not started. All scaling goes through applyScale, and
 * reset and onDetachedFromWindow cancel the callbacks and clear those start times.
 */
package com.garrato.karaoke.ui.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.imageview.WobbleInterpolator;

import app.ui.view.ViewUtils;

import app.ui.binding.LinearInterpolator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomableImageView extends AppCompatImageView {
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL by dispatchTouchEvent;
     * TouchZoomAnimator reads it only on the first frame of a run, to pick a direction, and again
     * at the run's end.
     */
    public boolean pressed;
    /**
     * When false, dispatchTouchEvent skips all press-zoom handling but still passes the event on.
     */
    public boolean zoomable;
    public TouchZoomAnimator touchZoom;
    public FlipAnimator flipAnimator;
    public BounceAnimator bounceAnimator;

    /**
     * Each run lasts duration milliseconds and moves the scale one way between 1.0 and 0.8; a run
     * that ends with the press state changed chains into a run in the other direction.
     */
    public static final class TouchZoomAnimator implements Choreographer.FrameCallback {
        public final ZoomableImageView view;
        public Interpolator interpolator;
        public long startTime;
        public long duration;
        /**
         * Direction fixed at the first frame of a run, so a press change mid-run does not reverse
         * it halfway.
         */
        public boolean zoomingOut;
        /**
         * True from start() until stop(); dispatchTouchEvent uses it so a release during a run
         * does not cut that run short.
         */
        public boolean running;

        public TouchZoomAnimator(ZoomableImageView zoomableImageView) {
            this.view = zoomableImageView;
            this.interpolator = new LinearInterpolator2();
            this.duration = ((long) 50);
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            // A zero start time marks the first frame of a run; stop() clears it, so every new run
            // chooses its direction and curve afresh.
            if (this.startTime == ((long) 0)) {
                // Shrink while pressed, grow back once released
                if (this.view.pressed) {
                    this.zoomingOut = true;
                    this.interpolator = new DecelerateInterpolator();
                } else {
                    this.zoomingOut = false;
                    this.interpolator = new AccelerateInterpolator();
                }
                // Frame times arrive in nanoseconds; all timing here is in milliseconds.
                this.startTime = frameTimeNanos / ((long) 1000000);
            }
            // Clamped so the fraction never passes 1: a late frame at 70 ms into a 50 ms run
            // counts as 50 ms, giving the final scale exactly.
            long elapsedTime = Math.min((frameTimeNanos / ((long) 1000000)) - this.startTime, this.duration);
            if (elapsedTime <= this.duration) {
                float f = this.interpolator.getInterpolation(((float) elapsedTime) / ((float) this.duration));
                if (this.zoomingOut) {
                    // Shrinking maps f from 0 to 1 onto scale 1.0 to 0.8; f = 0.5 gives 0.9.
                    applyScale(this.view, 1.0f - (0.2f * f));
                } else {
                    applyScale(this.view, 0.8f + (0.2f * f));
                }
                // Before the end, wait for the next frame; at the end, if pressed no longer
                // matches the direction just run (for example released while shrinking), start a
                // reverse run, otherwise go idle.
                if (elapsedTime < this.duration) {
                    Choreographer.getInstance().postFrameCallback(this);
                } else if (this.zoomingOut != this.view.pressed) {
                    start();
                } else {
                    stop();
                }
            }
        }

        public final void start() {
            // Stopping first drops any queued callback, so at most one is pending, and zeroes
            // startTime so the next frame begins a new run.
            stop();
            Choreographer.getInstance().postFrameCallback(this);
            this.running = true;
        }

        public final void stop() {
            Choreographer.getInstance().removeFrameCallback(this);
            this.running = false;
            this.startTime = 0;
        }
    }

    /**
     * The phases last 250 ms (rotate away), 250 ms (swap and rotate back), 500 ms (hold) and 250
     * ms (shrink), so after 1250 ms the view is hidden and the callback stops.
     */
    public static final class FlipAnimator implements Choreographer.FrameCallback {
        public final ZoomableImageView view;
        /**
         * Set by flipImage; applied on the first frame of the swap phase and then cleared, so the
         * drawable is set only once per flip.
         */
        public Drawable pendingDrawable;
        public final long rotateDuration;
        public final long swapTime;
        public final long settleTime;
        public final long zoomOutDuration;
        public long startTime;

        public FlipAnimator(ZoomableImageView zoomableImageView) {
            this.view = zoomableImageView;
            this.pendingDrawable = null;
            this.rotateDuration = ((long) 250);
            this.swapTime = ((long) 250);
            this.settleTime = ((long) 500);
            this.zoomOutDuration = ((long) 250);
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            if (this.startTime == ((long) 0)) {
                this.startTime = frameTimeNanos / ((long) 1000000);
            }
            // Each phase subtracts its own length once it has passed, so elapsedTime ends up as
            // the time inside the current phase: at 600 ms, 600 - 250 - 250 = 100 ms into the hold
            // phase.
            long elapsedTime = (frameTimeNanos / ((long) 1000000)) - this.startTime;
            // Phases: rotate away, swap image and rotate back, hold, shrink out
            boolean z = elapsedTime <= this.rotateDuration;
            if (!z) {
                elapsedTime -= this.rotateDuration;
            }
            if (z) {
                // Rotates from 0 to 90 degrees, leaving the view edge-on so the image swap that
                // follows cannot be seen.
                this.view.setRotationY(((((float) elapsedTime) / ((float) this.rotateDuration)) * 90));
            } else {
                z = elapsedTime <= this.swapTime;
                if (!z) {
                    elapsedTime -= this.swapTime;
                }
                if (z) {
                    Drawable drawable = this.pendingDrawable;
                    if (drawable != null) {
                        this.view.setImageDrawable(drawable);
                    }
                    this.pendingDrawable = (Drawable) null;
                    // Rotates back from 90 to 0 degrees, showing the new drawable.
                    this.view.setRotationY(((1.0f - (((float) elapsedTime) / ((float) this.swapTime))) * 90));
                } else {
                    // During the hold phase nothing changes; the callback only reposts.
                    z = elapsedTime <= this.settleTime;
                    if (!z) {
                        elapsedTime -= this.settleTime;
                    }
                    if (!z) {
                        z = elapsedTime <= this.zoomOutDuration;
                        if (!z) {
                            elapsedTime -= this.zoomOutDuration;
                        }
                        if (!z) {
                            // Past the last phase, stop posting, clear startTime for the next
                            // flip, and hide the view.
                            Choreographer.getInstance().removeFrameCallback(this);
                            this.startTime = 0;
                            ViewUtils.hide(this.view);
                            return;
                        }
                        // Scale falls linearly from 1 to 0 over the shrink phase.
                        applyScale(this.view, 1.0f - (((float) elapsedTime) / ((float) this.zoomOutDuration)));
                    }
                }
            }
            // Every phase that is not finished reposts for the next frame.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /**
     * The phases last 200 ms (scale from 1 down to 0), 300 ms (overshoot back to 1), and then 1000
     * ms of wobble, but only if bounceBack is set.
     */
    public static final class BounceAnimator implements Choreographer.FrameCallback {
        public final ZoomableImageView view;
        public final long expandDuration;
        public final long overshootDuration;
        public final long bounceDuration;
        public final LinearInterpolator linearInterpolator;
        public final OvershootInterpolator overshootInterpolator;
        public final WobbleInterpolator bounceInterpolator;
        /**
         * Invoked on the first frame of the overshoot phase and then replaced by the no-op
         * BounceStartCallback, so a caller must assign it again before each run to be told.
         */
        public Function0<Unit> onFinish;
        public long startTime;
        /**
         * When false, the animation stops after the overshoot phase and leaves the scale where
         * that phase ended.
         */
        public boolean bounceBack;

        public BounceAnimator(ZoomableImageView zoomableImageView) {
            this.view = zoomableImageView;
            this.onFinish = BounceEndCallback.INSTANCE;
            this.expandDuration = ((long) 200);
            this.overshootDuration = ((long) 300);
            this.bounceDuration = ((long) 1000);
            this.linearInterpolator = new LinearInterpolator();
            this.overshootInterpolator = new OvershootInterpolator();
            this.bounceInterpolator = new WobbleInterpolator();
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            if (this.startTime == ((long) 0)) {
                this.startTime = frameTimeNanos / ((long) 1000000);
            }
            long elapsedTime = (frameTimeNanos / ((long) 1000000)) - this.startTime;
            boolean z = elapsedTime <= this.expandDuration;
            if (!z) {
                elapsedTime -= this.expandDuration;
            }
            if (z) {
                // The linear interpolator returns its input, so the scale falls from 1 to 0; at 50
                // ms of 200 it is 0.75.
                applyScale(this.view, this.linearInterpolator.getInterpolation(1.0f - (((float) elapsedTime) / ((float) this.expandDuration))));
            } else {
                z = elapsedTime <= this.overshootDuration;
                if (!z) {
                    elapsedTime -= this.overshootDuration;
                }
                if (z) {
                    // The callback runs once; afterwards it is replaced by a no-op
                    this.onFinish.invoke();
                    this.onFinish = BounceStartCallback.INSTANCE;
                    // OvershootInterpolator rises past 1 and settles at 1, so the view pops back
                    // slightly larger than full size.
                    applyScale(this.view, this.overshootInterpolator.getInterpolation(((float) elapsedTime) / ((float) this.overshootDuration)));
                } else if (!this.bounceBack) {
                    // Without bounceBack, the animator stops reposting here; startTime is not
                    // cleared on this path.
                    return;
                } else {
                    boolean done = elapsedTime >= this.bounceDuration;
                    // The fraction is clamped to 1, so the last frame lands exactly on the end of
                    // the curve even if it arrives late.
                    applyScale(this.view, 1.0f - this.bounceInterpolator.getInterpolation(((float) Math.min(elapsedTime, this.bounceDuration)) / ((float) this.bounceDuration)));
                    if (done) {
                        // Clearing startTime lets the next post begin a new bounce from its first
                        // phase.
                        this.startTime = 0;
                        return;
                    }
                }
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /**
     * Zoom handling is on by default; each animator is made once per view and reused for every
     * run.
     */
    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.zoomable = true;
        this.touchZoom = new TouchZoomAnimator(this);
        this.flipAnimator = new FlipAnimator(this);
        this.bounceAnimator = new BounceAnimator(this);
    }

    // Scales the view and shifts it so the content stays centered within unequal padding
    public static final void applyScale(ZoomableImageView view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The shift is half the padding difference times how much the view has shrunk: with 40 px
        // left padding, 0 px right padding and scale 0.8, translationX is 20 * 0.2 = 4 px.
        float paddingOffsetX = (view.getPaddingLeft() - view.getPaddingRight()) / 2.0F;
        float remaining = 1.0F - scale;
        view.setTranslationX(paddingOffsetX * remaining);
        view.setTranslationY((view.getPaddingTop() - view.getPaddingBottom()) / 2.0F * remaining);
    }

    public final void setZoomable(boolean z) {
        this.zoomable = z;
    }

    /**
     * Cancels all three animations and restores full alpha and the identity transform; it does not
     * change the drawable or undo the flip's hide.
     */
    public final void reset() {
        this.touchZoom.stop();
        Choreographer.getInstance().removeFrameCallback(this.flipAnimator);
        this.flipAnimator.startTime = 0L;
        Choreographer.getInstance().removeFrameCallback(this.bounceAnimator);
        this.bounceAnimator.startTime = 0L;
        setAlpha(1.0f);
        setScaleX(1.0f);
        setScaleY(1.0f);
        setRotationX(0.0f);
        setRotationY(0.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
    }

    /**
     * A press always starts a shrink run. A release starts a run only when none is running,
     * because a running run restarts itself at its end once pressed has changed. The event is
     * always passed to super, so normal touch handling still happens.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (this.zoomable) {
            int actionMasked = event.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                    this.pressed = false;
                    if (!this.touchZoom.running) {
                        this.touchZoom.start();
                    }
                }
            } else {
                this.pressed = true;
                this.touchZoom.start();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Starts a flip from its first frame; the drawable is held until the view is edge-on, then
     * set.
     */
    public final void flipImage(Drawable drawable) {
        reset();
        Choreographer.getInstance().removeFrameCallback(this.flipAnimator);
        this.flipAnimator.startTime = 0L;
        this.flipAnimator.pendingDrawable = drawable;
        Choreographer.getInstance().postFrameCallback(this.flipAnimator);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes every pending frame callback so the Choreographer stops driving a detached view,
        // and clears the start times so the next post starts fresh; the view's transform is left
        // as it is.
        this.touchZoom.stop();
        Choreographer.getInstance().removeFrameCallback(this.flipAnimator);
        this.flipAnimator.startTime = 0L;
        Choreographer.getInstance().removeFrameCallback(this.bounceAnimator);
        this.bounceAnimator.startTime = 0L;
        super.onDetachedFromWindow();
    }
}
