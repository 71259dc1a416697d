/*
 * Adds press tracking to the debounced span. Touch down schedules a RunnableTask after the system
 * long-press timeout. Touch up while that task is still pending cancels it and counts as a click.
 * A cancel event discards it.
 */
package app.media;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.broadcast.RunnableTask;

public abstract class LongPressClickSpan extends DebouncedClickSpan {
    public static final int INITIAL_STATE = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the span.
     */
    public final Handler handler = new Handler();

    public abstract void onLongPress(View view);

    public final void handleTouch(View view, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Any other action
        // is ignored.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    this.handler.removeCallbacksAndMessages((Object) null);
                    return;
                }
                return;
            } else if (this.handler.hasMessages(INITIAL_STATE)) {
                this.handler.removeCallbacksAndMessages((Object) null);
                onClick(view);
                return;
            } else {
                return;
            }
        }
        this.handler.postDelayed(new RunnableTask(1, this, view), (long) ViewConfiguration.getLongPressTimeout());
    }
}
