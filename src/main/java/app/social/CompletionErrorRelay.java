/*
 * Forwards each non-null Throwable to a player error dispatcher and returns Unit; the dispatcher
 * is stored as a plain Throwable handler, so it must implement that Function1 type.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerErrorDispatch;

public final class CompletionErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public CompletionErrorRelay(PlayerErrorDispatch callback) {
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
