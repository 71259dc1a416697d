/*
 * Hands each error to the stored handler after rejecting a null Throwable, then returns Unit.
 * PersonalizeRepository.followSinger wraps the caller's failure callback in it before running the
 * follow request.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeErrorForwarder extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public PersonalizeErrorForwarder(Function1 followErrorHandler) {
        super(1);
        this.onError = followErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
