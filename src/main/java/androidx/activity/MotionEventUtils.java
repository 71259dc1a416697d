package androidx.activity;

import android.view.MotionEvent;

/**
 * Touch helpers for views that tell a tap from a drag.
 */
public final class MotionEventUtils {
    private MotionEventUtils() {
    }

    /** A copy of event that stays valid after the framework recycles the original. */
    public static MotionEvent copy(MotionEvent event) {
        return MotionEvent.obtain(event);
    }

    /** Whether the pointer has moved from down to event by more than distance pixels. */
    public static boolean isMovedBeyond(MotionEvent down, MotionEvent event, int distance) {
        float dx = event.getX() - down.getX();
        float dy = event.getY() - down.getY();
        return dx * dx + dy * dy > (float) distance * distance;
    }
}
