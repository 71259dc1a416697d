/*
 * Forwards each non-null error to the stored handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public ThrowableRelay(Function1<Throwable, Unit> callback) {
        super(1);
        this.callback = callback;
    }


    @Override
    public final Unit invoke(Throwable p1) {
        // Labels the value "e"; null throws before the handler runs.
        Intrinsics.checkNotNullParameter(p1, "e");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
