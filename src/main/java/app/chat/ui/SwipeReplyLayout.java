/*
 * Lets the user drag this layout's children to the left and treats a release past a width-based
 * threshold as a reply gesture. Both touch entry points feed handleTouchEvent, which records the
 * down event, recognises a mostly horizontal drag, and moves the offset. On release, it calls
 * onReplySwiped when the drag went far enough and springs the offset back to zero. The offset
 * lives in swipeOffset and is applied only as a draw-time translation. Subclasses turn swiping on
 * through canSwipe and react through onOffsetChanged and onReplySwiped.
 */
package app.chat.ui;

import app.stats.EventTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;


import com.garrato.karaoke.ui.widget.layout.GroupChatRecyclerView;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ClickableViewAccessibility"})
public class SwipeReplyLayout extends FrameLayout {
    // This is the most negative offset a drag can reach, a quarter of the width below zero.
    public float dragLimit;
    // While a gesture is tracked, events from any other pointer are ignored.
    public int pointerId;
    // A release at or below this offset counts as a reply. For a 600-pixel width it is -100, and
    // dragLimit is -150.
    public float replyThreshold;
    public int touchSlop;
    // This is non-null only while a horizontal drag is in progress, and onInterceptTouchEvent
    // relies on that to decide whether to take the gesture.
    public VelocityTracker velocityTracker = null;
    // Set on ACTION_DOWN and replaced by a copy of the first qualifying move, so later offsets are
    // measured from where the drag was recognised.
    public MotionEvent downEvent = null;
    public SpringAnimation swipeAnimation = null;
    public float swipeOffset;

    public SwipeReplyLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Returns false only when swiping is disabled. Otherwise every event is consumed, including
    // those ignored while the spring runs or those from other pointers.
    public final boolean handleTouchEvent(MotionEvent motionEvent, boolean fromIntercept) {
        if (!canSwipe()) {
            return false;
        }
        SpringAnimation current = this.swipeAnimation;
        boolean running = current != null && current.isRunning();
        if (!running && (this.downEvent == null || this.pointerId == motionEvent.getPointerId(motionEvent.getActionIndex()))) {
            int actionMasked = motionEvent.getActionMasked();
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Every other action,
            // such as cancel, takes the release path.
            if (actionMasked != 0) {
                kotlin.Unit unit = null;
                if (actionMasked != 2) {
                    if (this.downEvent != null) {
                        VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(motionEvent);
                            float f = this.swipeOffset;
                            // Only a leftward offset needs settling. With a threshold of -100,
                            // releasing at -120 fires the reply, while releasing at -80 only
                            // springs back.
                            if (f < 0.0f) {
                                float f2 = this.replyThreshold;
                                if (f <= f2) {
                                    onReplySwiped();
                                    EventTracker.logEvent("group_chat_swipe_reply");
                                }
                                SpringAnimation animation = new SpringAnimation(new FloatValueHolder(this.swipeOffset));
                                SpringForce spring = new SpringForce();
                                // A damping ratio of 1 returns the offset to zero without
                                // overshooting to the right.
                                spring.setDampingRatio(1.0F);
                                spring.setStiffness(750.0F);
                                animation.setSpring(spring);
                                animation.addUpdateListener(new SwipeMoveListener(this));
                                animation.addEndListener(new SwipeEndListener(this));
                                animation.animateToFinalPosition(0.0f);
                                this.swipeAnimation = animation;
                            }
                            velocityTracker.recycle();
                            this.velocityTracker = null;
                            unit = kotlin.Unit.INSTANCE;
                        }
                        // unit stays null only when no drag was tracked. So a plain tap ending in
                        // ACTION_UP, seen by onTouchEvent, is reported to an enclosing
                        // GroupChatRecyclerView as a list click.
                        if (unit == null && motionEvent.getActionMasked() == 1 && !fromIntercept) {
                            ViewParent parent = getParent();
                            if (parent instanceof GroupChatRecyclerView) {
                                ((GroupChatRecyclerView) parent).onListClickListener.invoke();
                            }
                        }
                        // Clearing the down event ends the gesture, so the pointer filter accepts
                        // any pointer again.
                        this.downEvent = null;
                    }
                } else {
                    MotionEvent motionEvent2 = this.downEvent;
                    if (motionEvent2 != null && this.velocityTracker == null) {
                        // A drag starts only when the move is more horizontal than vertical and
                        // longer than the touch slop. With a slop of 16, dx -20 and dy 5 give a
                        // distance of about 20.6, so the drag starts.
                        if (Math.abs(motionEvent.getX() - motionEvent2.getX()) > Math.abs(motionEvent.getY() - motionEvent2.getY()) && Math.hypot(motionEvent.getX() - motionEvent2.getX(), motionEvent.getY() - motionEvent2.getY()) > this.touchSlop) {
                            // Ancestors stop intercepting for the rest of the gesture, so the drag
                            // is not taken over by the parent.
                            getParent().requestDisallowInterceptTouchEvent(true);
                            this.velocityTracker = VelocityTracker.obtain();
                            VelocityTracker velocityTracker2 = this.velocityTracker;
                            Intrinsics.checkNotNull(velocityTracker2);
                            velocityTracker2.addMovement(motionEvent2);
                            // Rebasing on this move keeps the offset from jumping by the slop
                            // distance the finger already covered.
                            this.downEvent = MotionEvent.obtain(motionEvent);
                        }
                        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                    }
                    MotionEvent motionEvent3 = this.downEvent;
                    VelocityTracker tracker;
                    if (motionEvent3 != null && (tracker = this.velocityTracker) != null) {
                        // Clamps the offset to the range [dragLimit, 0]. With dragLimit -150, dx
                        // -200 gives -150, and a rightward dx of 50 gives 0.
                        float max = Math.max(Math.min(0.0f, motionEvent.getX() - motionEvent3.getX()), this.dragLimit);
                        float f3 = this.swipeOffset;
                        float f4 = this.replyThreshold;
                        // The tap fires when the offset crosses the threshold, for example from
                        // -90 to -110 with a threshold of -100. Crossing back and again fires it
                        // again.
                        if (f3 > f4 && max <= f4) {
                            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                        }
                        setSwipeOffset(max);
                        tracker.addMovement(motionEvent);
                    }
                }
            } else {
                this.pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                // A copy is kept because the framework may recycle the passed event after
                // dispatch.
                this.downEvent = MotionEvent.obtain(motionEvent);
            }
        }
        return true;
    }

    // Swiping is off here. While this returns false, both touch methods return false and the
    // offset never changes from touch.
    public boolean canSwipe() {
        return false;
    }

    public final void setSwipeOffset(float f) {
        float f2 = this.swipeOffset;
        float f3 = this.replyThreshold;
        // Progress over the last 10% before the reply threshold, taken from the previous offset
        onOffsetChanged(Math.min(Math.max(0.0f, (f2 - (0.9f * f3)) / (f3 * 0.1f)), 1.0f));
        this.swipeOffset = f;
        // A redraw is required because the offset takes effect only in dispatchDraw.
        invalidate();
    }

    // This hook receives progress in the range [0, 1] and does nothing here.
    public void onOffsetChanged(float f) {
    }

    // This hook runs when a release passes the reply threshold, just before the event is logged.
    public void onReplySwiped() {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Only the children are translated. The layout's own background is drawn before
        // dispatchDraw and stays in place.
        canvas.save();
        canvas.translate(this.swipeOffset, 0.0f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SpringAnimation animation = this.swipeAnimation;
        if (animation != null) {
            // Stops frames from reaching the detached view. Cancelling also fires
            // SwipeEndListener, which resets the offset to 0.
            animation.cancel();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // touchSlop stays 0 until this runs.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Recomputed from the new width i on every size change.
        this.replyThreshold = ((float) (-i)) / 6.0f;
        this.dragLimit = ((float) (-i)) / 4.0f;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return handleTouchEvent(motionEvent, false);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        SpringAnimation animation = this.swipeAnimation;
        boolean running = animation != null && animation.isRunning();
        // While the spring runs, every event is intercepted, so children get none. Otherwise an
        // event is intercepted only once handleTouchEvent has started a drag, so taps still reach
        // the children.
        if (!running) {
            if (!canSwipe()) {
                return false;
            }
            handleTouchEvent(motionEvent, true);
            if (this.velocityTracker == null) {
                return false;
            }
        }
        return true;
    }

    public SwipeReplyLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
