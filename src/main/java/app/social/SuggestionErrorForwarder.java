package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts an error callback to a Throwable consumer; each non-null error is forwarded to it
 * without change or extra handling.
 */
public final class SuggestionErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public SuggestionErrorForwarder(Function1<Throwable, Unit> ignoreErrorHandler) {
        super(1);
        this.$callback = ignoreErrorHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
