package app.social;

public final class LogStatsCompleteHandler extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final qi.a_2<kotlin.Unit> onComplete;

    @Override
    public final Object a() {
        this.onComplete.a();
        return kotlin.Unit.INSTANCE;
    }

    public LogStatsCompleteHandler(qi.a_2<kotlin.Unit> onComplete) {
        super(0);
        this.onComplete = onComplete;
    }
}
