/*
 * Passes a Boolean straight to the SubmitRecordBooleanHandler it wraps. A null value is rejected
 * with a NullPointerException by checkNotNullExpressionValue before the handler is called, so the
 * handler never receives null.
 */
package app.social;

import presenter.callbacks.SubmitRecordBooleanHandler;

public final class BooleanForwarder5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object value) {
        Boolean valid = (Boolean) value;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> function1 = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valid, "it");
        function1.invoke(valid);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanForwarder5(SubmitRecordBooleanHandler callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
