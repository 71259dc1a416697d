/*
 * A shared singleton function that takes a Throwable, checks that it is non-null, drops it without
 * any effect and returns Unit.
 */
package presenter.callbacks;

public final class SilentErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    public SilentErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
