/*
 * Swallows any error: the stateless shared INSTANCE checks that the Throwable is not null and
 * returns Unit without acting on it.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler2 extends Lambda implements Function1 {
    public static final IgnoreErrorHandler2 INSTANCE = new IgnoreErrorHandler2();

    public IgnoreErrorHandler2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Even though the error is discarded, a null one still throws here.
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return Unit.INSTANCE;
    }
}
