/*
 * Wraps a zero-argument callback as a Kotlin Function0; each invoke runs the stored callback once
 * and returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class ActionForwarder7 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> callback;

    public ActionForwarder7(Function0 actionCallback) {
        // super(0) records the arity, which is zero parameters.
        super(0);
        this.callback = actionCallback;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
