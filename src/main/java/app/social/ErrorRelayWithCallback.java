/*
 * Forwards a failure to the function given at construction, so a plain callback can serve as a
 * stream error handler. invoke checks that the Throwable is not null, calls that function with it
 * and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorRelayWithCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ErrorRelayWithCallback(Function1 successCallback) {
        super(1);
        this.onError = successCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
