/*
 * Turns a no-argument action into a Throwable handler: the error is checked for null and then
 * dropped, and only the action runs.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ErrorActionForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ErrorActionForwarder(kotlin.jvm.functions.Function0 errorFallbackAction) {
        super(1);
        callback = errorFallbackAction;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "it");
        // The throwable is not passed on, so the action cannot tell which error occurred.
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
