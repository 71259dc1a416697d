package app.duet.binding;


public final class EndActionCallback implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final qi.a_2 endAction;

    public EndActionCallback(qi.a_2 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean z, float value, float velocity) {
        qi.a_2 action = this.endAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$endAction");
        // The end action runs only when the argument is false.
        if (!z) {
            action.a();
        }
    }
}
