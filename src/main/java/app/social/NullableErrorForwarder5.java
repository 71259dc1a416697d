/*
 * Error wrapper that tolerates a missing callback. The error itself must be non-null, but a null
 * callback makes invoke a no-op.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorForwarder5 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullParameter(error, "e");
        Function1<Throwable, Unit> callback1 = this.callback;
        // With no callback stored, the Throwable is discarded here without any report.
        if (callback1 != null) {
            callback1.invoke(error);
        }

        return Unit.INSTANCE;
    }

    public NullableErrorForwarder5(Function1 callback) {
        super(1);
        Function1 errorFunction = callback;
        this.callback = errorFunction;
    }
}
