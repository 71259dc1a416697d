package androidx.activity;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Static helpers the build merged into one class under a shortened name: a dimension lookup and the
 * touch helpers of the swipe-to-reply row.
 */
public final class l_2 {
    private l_2() {
    }

    /** The dimension resource as a pixel size. */
    public static int d(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The id of the pointer the event is about. */
    public static int e(MotionEvent event) {
        return event.getPointerId(event.getActionIndex());
    }

    /** A copy of the event, kept after the original is recycled. */
    public static MotionEvent b(MotionEvent event) {
        return MotionEvent.obtain(event);
    }

    /** Whether the pointer moved farther than slop between the two events. */
    public static boolean g(MotionEvent from, MotionEvent to, int slop) {
        return Math.hypot(to.getX() - from.getX(), to.getY() - from.getY()) > slop;
    }
}
