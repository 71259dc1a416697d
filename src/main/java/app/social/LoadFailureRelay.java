/*
 * Passes every error it gets to the wrapped handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadFailureRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public LoadFailureRelay(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        // The check names the value "e"; a null error throws and the handler is skipped.
        Intrinsics.checkNotNullParameter(p1, "e");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
