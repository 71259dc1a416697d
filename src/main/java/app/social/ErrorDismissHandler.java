package app.social;

import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.Unit;

/**
 * Discards the error and only runs onDone, so a failure just triggers the done action.
 */
public final class ErrorDismissHandler extends Lambda implements Function1 {
    public ErrorDismissHandler(DismissAction $onDone) {
        super(1);
        this.$onDone = $onDone;
    }

    @Override public final Object invoke(Object o) {
        // The unused argument is still null-checked.
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
}
