/*
 * Turns any failure into a plain false result. The Throwable is null-checked and then discarded,
 * and the callback gets Boolean.FALSE, so the receiver cannot tell which error happened.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class BooleanFailureForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) it, "it");
        this.callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanFailureForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
