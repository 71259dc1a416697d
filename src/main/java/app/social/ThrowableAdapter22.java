/*
 * Passes each non-null throwable on to the wrapped request-error callback and returns Unit. Null
 * is rejected by the Kotlin parameter check before forwarding.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableAdapter22 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public ThrowableAdapter22(Function1 requestError) {
        super(1);
        this.onError = requestError;
    }
}
