/*
 * Adapts a no-argument completion callback: each invoke runs onComplete once and returns Unit.
 * StatsRepository uses it as the completion action for logStats.
 */
package app.social;

public final class LogStatsCompleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    @Override
    public final Object invoke() {
        this.onComplete.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public LogStatsCompleteHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        super(0);
        this.onComplete = onComplete;
    }
}
