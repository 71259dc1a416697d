/*
 * Error handler used by FollowPresenter.loadArtist. It casts its argument to Throwable, rejects
 * null through the Kotlin check, passes the error unchanged to the wrapped callback and returns
 * Unit.INSTANCE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public DiaryErrorAdapter(Function1<? super Throwable, Unit> onError) {
        super(1);
        this.callback = (Function1<Throwable, Unit>) onError;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
