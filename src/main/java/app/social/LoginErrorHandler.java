/*
 * Passes each non-null Throwable on to the stored onError function and returns Unit. A null
 * argument throws before anything is forwarded.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1 onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onError.invoke(it);
        return Unit.INSTANCE;
    }

    public LoginErrorHandler(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
