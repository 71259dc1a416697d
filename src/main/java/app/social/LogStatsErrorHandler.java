/*
 * Adapts the no-argument onError callback into a Throwable handler. The error is null-checked and
 * then dropped, so onError learns only that logStats failed, not why.
 */
package app.social;

public final class LogStatsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onError;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) it, "it");
        this.onError.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public LogStatsErrorHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onError) {
        super(1);
        this.onError = onError;
    }
}
