/*
 * Forwards a non-null NotificationItem2 to an optional callback and returns Unit.
 */
package app.social;

import app.model2.NotificationItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbackAdapter extends Lambda implements Function1 {
    public final Function1<NotificationItem2, Unit> callback;

    public ResultCallbackAdapter(Function1<NotificationItem2, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationItem2 notificationItem2 = (NotificationItem2) obj;
        // The argument is checked before the callback check, so a null item throws even when no
        // callback is set.
        Intrinsics.checkNotNullParameter(notificationItem2, "result");
        Function1<NotificationItem2, Unit> function1 = this.callback;
        // When the callback is null the item is dropped and invoke still returns Unit.
        if (function1 != null) {
            function1.invoke(notificationItem2);
        }
        return Unit.INSTANCE;
    }
}
