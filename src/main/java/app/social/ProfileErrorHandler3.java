/*
 * Relays each non-null Throwable to the stored handler and returns Unit; the null check runs
 * first, so the handler never receives null.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorHandler3 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public ProfileErrorHandler3(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }


    @Override
    public final Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
