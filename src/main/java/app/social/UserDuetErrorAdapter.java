/*
 * Adapts a wildcard-typed Throwable callback as the error handler for user duet loads. It casts
 * the argument, rejects null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDuetErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public UserDuetErrorAdapter(Function1<? super Throwable, Unit> rpc) {
        super(1);
        // The unchecked cast narrows the wildcard type so the callback fits the field's exact
        // generic type.
        this.callback = (Function1<Throwable, Unit>) rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
