/*
 * A collapsible option list that animates its own height between zero and numberOfVisibleRow rows
 * of fieldHeight pixels. Expanding or collapsing flips expanded, runs the matching show or hide
 * action, then restarts the shared AnimationFrameCallback with startTime zero. The callback works
 * out a start time from the current height and steps the height on each Choreographer frame over
 * duration milliseconds, hiding the view when a collapse ends. Detaching from the window cancels
 * any pending frame.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import app.ui.callbacks.EaseOutInterpolator;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class SMSMenuLayout extends OverScrollableRecyclerView {
    /**
     * Rows shown when fully expanded. It stays zero until setNumberOfVisibleRow is called, which
     * makes the target height zero, so it should be set before the first expand.
     */
    public int numberOfVisibleRow;
    /**
     * Height of one row in pixels; the expanded height is fieldHeight times numberOfVisibleRow.
     */
    public final int fieldHeight = ViewUtils.dimen(this, com.garrato.karaoke.R.dimen.sms_field_height);
    /**
     * Set true when an expand starts and false when a collapse starts; doFrame reads it on each
     * frame to pick the direction.
     */
    public boolean expanded;
    public final SMSMenuLayout.AnimationFrameCallback animationCallback = new SMSMenuLayout.AnimationFrameCallback(this);
    /**
     * The no-op defaults let expand and collapse run the actions without a null check.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> showAction = NoOpShowAction.INSTANCE;
    public kotlin.jvm.functions.Function0<kotlin.Unit> hideAction = NoOpHideAction.INSTANCE;

    public final void setNumberOfVisibleRow(int numberOfVisibleRow) {
        this.numberOfVisibleRow = numberOfVisibleRow;
    }

    public final void setShowAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.showAction = action;
    }

    public final void setHideAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.hideAction = action;
    }

    /**
     * Does nothing when already collapsed; otherwise it runs hideAction before restarting the
     * animation.
     */
    public final void collapse() {
        if (expanded) {
            expanded = false;
            hideAction.invoke();
            SMSMenuLayout.AnimationFrameCallback callback = animationCallback;
            Choreographer.getInstance().removeFrameCallback(callback);
            // A zero startTime tells doFrame to compute a new start from the current height.
            callback.startTime = 0L;
            Choreographer.getInstance().postFrameCallback(callback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels any pending frame and resets startTime so that a later animation is computed
        // again from scratch.
        SMSMenuLayout.AnimationFrameCallback callback = animationCallback;
        Choreographer.getInstance().removeFrameCallback(callback);
        callback.startTime = 0L;
        super.onDetachedFromWindow();
    }

    public SMSMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SMSMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * One instance per layout serves both directions; a startTime of zero marks a run that has not
     * yet been given a start.
     */
    public static final class AnimationFrameCallback implements Choreographer.FrameCallback {
        public long startTime;
        public long duration;
        public EaseOutInterpolator interpolator;
        public final SMSMenuLayout view;

        @Override
        public final void doFrame(long frameTimeNanos) {
            if (startTime == 0L) {
                int height = view.getLayoutParams().height;
                SMSMenuLayout layout = view;
                long nowMillis;
                float total;
                float fraction;
                // fraction is the share of the distance still to cover. With fieldHeight 100 and 3
                // rows the full height is 300, so collapsing from height 75 gives fraction 0.25
                // and sqrt 0.5. With the 300 ms duration, startTime is then set 150 ms before now.
                if (layout.expanded) {
                    nowMillis = frameTimeNanos / 1000000L;
                    total = duration;
                    fraction = 1.0F - (float) height / (layout.fieldHeight * layout.numberOfVisibleRow);
                } else {
                    nowMillis = frameTimeNanos / 1000000L;
                    total = duration;
                    fraction = (float) height / (layout.fieldHeight * layout.numberOfVisibleRow);
                }
                // Shift the start back so the animation resumes from the current height.
                startTime = nowMillis - (long) (float) Math.ceil((1.0F - (float) Math.sqrt(fraction)) * total);
                // The view is shown at the start of either direction; it is hidden only when a
                // collapse finishes.
                ViewUtils.show(view);
            }

            // Elapsed time is capped at duration so the final frame lands exactly on the end
            // height.
            long elapsed = Math.min(frameTimeNanos / 1000000L - startTime, duration);
            long total = duration;
            if (elapsed <= total) {
                float interpolation = interpolator.getInterpolation((float) elapsed / total);
                View target = view;
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                SMSMenuLayout layout = view;
                // Height grows from 0 to full while expanding and shrinks from full to 0 while
                // collapsing, scaled by the interpolated progress.
                layoutParams.height = (int) (layout.fieldHeight * layout.numberOfVisibleRow
                        * (!layout.expanded ? 1.0F - interpolation : interpolation));
                target.setLayoutParams(layoutParams);
                // Reposts itself until elapsed reaches duration; a finished collapse then hides
                // the view.
                if (elapsed < duration) {
                    Choreographer.getInstance().postFrameCallback(this);
                } else {
                    SMSMenuLayout finished = view;
                    if (!finished.expanded) {
                        ViewUtils.hide(finished);
                    }
                }
            }
        }

        public AnimationFrameCallback(SMSMenuLayout view) {
            this.view = view;
            this.interpolator = new EaseOutInterpolator(0);
            this.duration = 300L;
        }
    }
}
