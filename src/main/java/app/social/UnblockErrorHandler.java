/*
 * A failure adapter for unblockUser. After checking that the error is non-null, it forwards the
 * error to $onError only when a callback was given. With a null callback, failures are silently
 * dropped instead of causing a second exception.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnblockErrorHandler extends Lambda implements Function1 {
    public UnblockErrorHandler(Function1<? super Throwable, Unit> $onError) {
        super(1);
        this.$onError = (Function1<Throwable, Unit>) $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        Intrinsics.checkNotNullParameter(e, "e");
        Function1<Throwable, Unit> callback = this.$onError;
        if (callback != null) {
            callback.invoke(e);
        }

        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
