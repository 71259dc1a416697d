/*
 * Adapts a billing error handler, which must itself be a Function1 of Throwable for the assignment
 * to compile, into a handler that checks the error before passing it on.
 */
package app.social;

import presenter.callbacks.BillingErrorHandler;

public final class RecordErrorAdapter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    public RecordErrorAdapter(BillingErrorHandler billingErrorHandler) {
        super(1);
        callback = billingErrorHandler;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        // A null error throws here before the handler is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "e");
        callback.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
