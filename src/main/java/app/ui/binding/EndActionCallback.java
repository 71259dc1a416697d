/*
 * Wraps a Kotlin end action as an Animator boolean callback. It invokes the action when the
 * reported result is false and does nothing when the result is true.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;

import anim.Animator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EndActionCallback implements Animator.BooleanCallback {

    public final Function0 endAction;

    public EndActionCallback(Function0<Unit> function0) {
        this.endAction = function0;
    }

    @Override
    public final void onResult(boolean z) {
        Function0 function0 = this.endAction;
        int i = FanGiftLayout.INITIAL_INDEX;
        // Throws NullPointerException if the stored action is null.
        Intrinsics.checkNotNullParameter(function0, "$endAction");
        if (!z) {
            function0.invoke();
        }
    }
}
