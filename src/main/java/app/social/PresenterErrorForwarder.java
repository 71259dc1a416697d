/*
 * Wraps a BillingConnectionErrorHandler as a Throwable handler and passes each exception to it
 * unchanged. The constructor casts the handler to Function1, and a null exception is rejected with
 * a NullPointerException before forwarding.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.BillingConnectionErrorHandler;

public final class PresenterErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object e) {
        Throwable e2 = (Throwable) e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
        this.callback.invoke(e2);
        return kotlin.Unit.INSTANCE;
    }

    public PresenterErrorForwarder(BillingConnectionErrorHandler callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) callback;
    }
}
