/*
 * Delivers each Throwable it receives to the stored function and returns Unit, after a null check
 * on the error. This lets an untyped callback act as the failure handler of a request.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ProfileErrorHandler(Function1 pinErrorHandler) {
        super(1);
        this.onError = pinErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
