/*
 * Wraps a callback for a paged list of DonationNotification as an untyped one-argument function
 * that forwards each non-null result unchanged and returns Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.DonationNotification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultValueForwarder extends Lambda implements Function1 {
    public final Function1<PagedList<DonationNotification>, Unit> $callback;

    public ResultValueForwarder(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList pagedList = (PagedList) o;
        // A null result is rejected here, so the callback never sees null.
        Intrinsics.checkNotNullParameter(pagedList, "result");
        $callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
