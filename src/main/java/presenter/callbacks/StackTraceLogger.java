/*
 * A shared singleton function that takes a non-null Throwable, prints its stack trace and returns
 * Unit.
 */
package presenter.callbacks;

public final class StackTraceLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    public StackTraceLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // printStackTrace writes to standard error, and the throwable is not rethrown.
        th.printStackTrace();
        return kotlin.Unit.INSTANCE;
    }
}
