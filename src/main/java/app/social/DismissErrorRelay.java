/*
 * Passes each error straight to the wrapped handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public DismissErrorRelay(Function1<Throwable, Unit> callback) {
        super(1);
        this.callback = callback;
    }


    @Override
    public final Unit invoke(Throwable p1) {
        // Throws on a null error, so the wrapped handler is never called with null.
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
