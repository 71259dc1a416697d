/*
 * Passes a received Group3 to the wrapped callback unchanged, after checking that it is non-null.
 */
package app.social;

import app.model2.Group3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {
    public final Function1<Group3, Unit> callback;

    public ResultForwarder(Function1<Group3, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Group3 group3 = (Group3) obj;
        // A null result throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(group3, "it");
        this.callback.invoke(group3);
        return Unit.INSTANCE;
    }
}
