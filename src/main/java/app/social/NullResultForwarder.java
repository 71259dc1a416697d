/*
 * Turns a failure into a null UserInfo result: the Throwable is checked and then discarded, and
 * the callback is invoked with null.
 */
package app.social;

import app.model2.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullResultForwarder extends Lambda implements Function1 {
    public final Function1<UserInfo, Unit> callback;

    public NullResultForwarder(Function1<UserInfo, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the error's presence is checked; its content never reaches the callback.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
