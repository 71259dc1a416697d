/*
 * Forwards a Throwable to a callback that may be absent, and returns Unit. The error is
 * null-checked even when there is no callback to receive it.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class NullableErrorForwarder3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object e) {
        Throwable e2 = (Throwable) e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
        kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> function1 = this.callback;
        // When the callback is null, the error is silently dropped.
        if (function1 != null) {
            function1.invoke(e2);
        }
        return kotlin.Unit.INSTANCE;
    }

    public NullableErrorForwarder3(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) callback;
    }
}
