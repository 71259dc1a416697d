/*
 * Passes each non-null Throwable on to the stored onError function and returns Unit. A null
 * argument throws before onError is called.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "it");
        onError.invoke(e);
        return Unit.INSTANCE;
    }

    public GroupErrorHandler(Function1<Throwable, Unit> onError) {
        super(1);
        this.onError = onError;
    }
}
