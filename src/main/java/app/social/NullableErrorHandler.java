/*
 * Passes a Throwable on to onError if one was supplied. When onError is null, the error is dropped
 * and Unit is still returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1 onError;

    @Override
    public final Unit invoke(Throwable e) {
        // The Throwable itself must be non-null even when onError is null, because this check runs
        // first.
        Intrinsics.checkNotNullParameter(e, "e");
        if (onError != null) {
            onError.invoke(e);
        }
        return Unit.INSTANCE;
    }

    public NullableErrorHandler(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
