/*
 * Forwards a throwable to the wrapped error callback and returns Unit. A null throwable throws
 * from the Kotlin parameter check before the callback runs.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAdapter3 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.onError.invoke(e);
        return Unit.INSTANCE;
    }

    public ErrorAdapter3(Function1 loadError) {
        super(1);
        this.onError = loadError;
    }
}
