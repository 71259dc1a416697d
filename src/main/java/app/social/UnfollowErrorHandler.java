/*
 * Fills the error slot for unfollowSinger in NearbyRecordDelegate.onRemoveConfirmed; invoke casts
 * the argument to Throwable, rejects null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnfollowErrorHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> this$0;

    public UnfollowErrorHandler(Function1 unfollowErrorCallback) {
        super(1);
        this.this$0 = unfollowErrorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.this$0.invoke(error);
        return Unit.INSTANCE;
    }
}
