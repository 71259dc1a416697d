package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts an error callback to a Throwable consumer; each non-null error goes to it unchanged,
 * and a null one throws.
 */
public final class ProfileWaitDuetErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ProfileWaitDuetErrorForwarder(Function1<Throwable, Unit> bookmarkErrorLogger) {
        super(1);
        this.$callback = bookmarkErrorLogger;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
