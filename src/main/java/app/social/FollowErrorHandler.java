/*
 * Adapts a Throwable callback to an untyped Function1 and fills the error slot for followSinger in
 * NearbyRecordDelegate.onShareConfirmed; invoke rejects null, forwards and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowErrorHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> this$0;

    public FollowErrorHandler(Function1 followErrorCallback) {
        super(1);
        this.this$0 = followErrorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.this$0.invoke(error);
        return Unit.INSTANCE;
    }
}
