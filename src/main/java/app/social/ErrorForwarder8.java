/*
 * Passes a Throwable on to a ProfileSavedMediaErrorHandler, which is stored as a raw Function1,
 * and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.ProfileSavedMediaErrorHandler;

public final class ErrorForwarder8 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1 callback;

    @Override
    public final Unit invoke(Throwable p) {
        // A null argument throws here, and the message names the parameter "it", so onError is
        // never reached with null.
        Intrinsics.checkNotNullParameter(p, "it");
        callback.invoke(p);
        return Unit.INSTANCE;
    }

    public ErrorForwarder8(ProfileSavedMediaErrorHandler callback) {
        super(1);
        this.callback = callback;
    }
}
