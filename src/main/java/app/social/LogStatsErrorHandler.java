package app.social;

public final class LogStatsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final qi.a_2<kotlin.Unit> onError;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) it, "it");
        this.onError.a();
        return kotlin.Unit.INSTANCE;
    }

    public LogStatsErrorHandler(qi.a_2<kotlin.Unit> onError) {
        super(1);
        this.onError = onError;
    }
}
