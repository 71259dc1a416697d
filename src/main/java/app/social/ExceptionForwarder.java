/*
 * Wraps a BillingErrorIgnorer as a Throwable handler and passes each exception to it unchanged.
 * The constructor casts the ignorer to Function1, and a null exception is rejected with a
 * NullPointerException before forwarding.
 */
package app.social;

import presenter.callbacks.BillingErrorIgnorer;

public final class ExceptionForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object e) {
        Throwable e2 = (Throwable) e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
        this.callback.invoke(e2);
        return kotlin.Unit.INSTANCE;
    }

    public ExceptionForwarder(BillingErrorIgnorer callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) callback;
    }
}
