/*
 * Relays a non-null Throwable to the stored onError function and returns Unit. A null error throws
 * at the parameter check instead of being forwarded.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1 onError;

    @Override
    public final Unit invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        onError.invoke(e);
        return Unit.INSTANCE;
    }

    public DataErrorHandler(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
