/*
 * FollowPresenter.followArtist uses this as the error half of runCompletable. A null Throwable
 * fails the Kotlin null check before the wrapped callback runs. The field keeps the wildcard type,
 * so a callback that accepts any supertype of Throwable fits.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a follow failure unchanged to the wrapped callback and returns Unit.INSTANCE.
 */
public final class FollowErrorAdapter extends Lambda implements Function1 {
    public final Function1<? super Throwable, Unit> callback;

    public FollowErrorAdapter(Function1<? super Throwable, Unit> onError) {
        super(1);
        this.callback = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
