/*
 * Forwards a non-null throwable to the wrapped failure handler and returns Unit. A null argument
 * throws from the Kotlin check before the handler runs.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableAdapter2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.onError.invoke(e);
        return Unit.INSTANCE;
    }

    public ThrowableAdapter2(Function1 failureHandler) {
        super(1);
        this.onError = failureHandler;
    }
}
