/*
 * Wraps a no-argument callback as a Kotlin Function0 that runs it and returns Unit, so it can go
 * anywhere a Unit-returning lambda is expected.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class ActionForwarder4 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> callback;

    public ActionForwarder4(Function0 completeCallback) {
        super(0);
        callback = completeCallback;
    }

    @Override
    public final kotlin.Unit invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
