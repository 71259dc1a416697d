/*
 * Error callback that null-checks the Throwable and then discards it, returning Unit; because it
 * holds no state, every caller can share the single INSTANCE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // no-op
        return Unit.INSTANCE;
    }
}
