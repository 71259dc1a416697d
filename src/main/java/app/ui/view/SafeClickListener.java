/*
 * Debounces clicks: a click reaches onSafeClick only when at least 1000 ms of wall-clock time have
 * passed since the last click that got through. Rejected clicks do not reset the timer.
 */
package app.ui.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click passes. For example, clicks at t, t+600 and t+1100 fire at t
     * and at t+1100.
     */
    public long lastClickTime;
    public final Function1<View, Unit> onSafeClick;

    public SafeClickListener(Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onSafeClick");
        this.onSafeClick = (Function1<View, Unit>) function1;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within a second
        if (currentTimeMillis - this.lastClickTime >= 1000) {
            this.lastClickTime = currentTimeMillis;
            this.onSafeClick.invoke(view);
        }
    }
}
