/*
 * Runs onLaidOut once, after the next global layout of the view's tree. The listener removes
 * itself from the view's current ViewTreeObserver before invoking the callback, so later layouts
 * do not run it again.
 */
package app.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0<Unit> onLaidOut;
    public final View view;

    public OneShotLayoutListener(View view2, Function0<Unit> function0) {
        this.view = view2;
        this.onLaidOut = function0;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.onLaidOut.invoke();
    }
}
