/*
 * Adapts a Throwable handler to an untyped Kotlin Function1; invoke casts its argument, rejects a
 * null error, passes it to the handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> this$0;

    public DefaultErrorForwarder(Function1 handler) {
        super(1);
        this.this$0 = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "e");
        this.this$0.invoke(error);
        return Unit.INSTANCE;
    }
}
