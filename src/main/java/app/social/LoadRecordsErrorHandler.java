/*
 * Forwards the error from a records request to onError after casting it to Throwable and rejecting
 * null, then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadRecordsErrorHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        // A null error throws here, so onError never receives null.
        Intrinsics.checkNotNullParameter(e, "e");
        onError.invoke(e);
        return Unit.INSTANCE;
    }

    public LoadRecordsErrorHandler(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
