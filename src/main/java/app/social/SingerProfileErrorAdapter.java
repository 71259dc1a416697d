/*
 * Adapts a wildcard-typed Throwable callback as the error handler for loadSingerProfileRecords. It
 * casts the argument, rejects null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingerProfileErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public SingerProfileErrorAdapter(Function1<? super Throwable, Unit> rpc) {
        super(1);
        this.callback = (Function1<Throwable, Unit>) rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null failure is rejected here before the caller's callback runs.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
