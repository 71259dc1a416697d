/*
 * Forwards each non-null error to the stored Throwable handler and returns Unit, so the handler
 * can be passed where a Lambda of arity one is needed.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public LoadErrorRelay(Function1<Throwable, Unit> callback) {
        super(1);
        this.callback = callback;
    }


    @Override
    public final Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
