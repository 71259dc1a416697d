/*
 * Adapts an SMSErrorHandler into an untyped Function1 that casts its argument to Throwable,
 * forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.SMSErrorHandler;

public final class ThrowableAdapter10 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableAdapter10(SMSErrorHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null throwable throws here instead of reaching the handler.
        Intrinsics.checkNotNullParameter(throwable, "it");
        callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
