/*
 * A shared three-argument callback that ignores its play source, watch time and log id; only
 * watchTime is unboxed, so it must be a Number.
 */
package app.ui.snap;

public final class NoopListenLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final NoopListenLogger INSTANCE = new NoopListenLogger();

    public NoopListenLogger() {
        super(3);
    }

    @Override
    public final Object invoke(Object playSource, Object watchTime, Object logSrcId) {
        ((Number) watchTime).longValue();
        return kotlin.Unit.INSTANCE;
    }
}
