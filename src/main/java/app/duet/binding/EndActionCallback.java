/*
 * Runs a given action once a dynamic animation ends normally, and skips it when the animation was
 * canceled.
 */
package app.duet.binding;


public final class EndActionCallback implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final kotlin.jvm.functions.Function0 endAction;

    public EndActionCallback(kotlin.jvm.functions.Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean z, float value, float velocity) {
        kotlin.jvm.functions.Function0 action = this.endAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$endAction");
        // z is the end event's canceled flag, so a canceled animation never triggers the action.
        if (!z) {
            action.invoke();
        }
    }
}
