/*
 * Sends each failure to the function passed in at construction and returns Unit, first checking
 * that the Throwable is not null. The raw Function1 argument is stored without a type check.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ProfileWaitDuetErrorHandler(Function1 publishErrorLogger) {
        super(1);
        this.onError = publishErrorLogger;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
