/*
 * Forwards a throwable to the wrapped submit-failure callback and returns Unit. A null argument
 * throws from the Kotlin parameter check, so the callback never receives null.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public ThrowableCallback(Function1 submitFailure) {
        super(1);
        this.onError = submitFailure;
    }
}
