/*
 * An error callback that never inspects the Throwable: after the non-null check, it only runs the
 * stored DismissAction, so every failure just triggers $onDone.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorDismissHandler extends Lambda implements Function1 {
    public ErrorDismissHandler(DismissAction $onDone) {
        super(1);
        this.$onDone = $onDone;
    }

    @Override public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
}
