/*
 * Adapts a callback for a paged list of UserProfile2 to an untyped one-argument function, passing
 * each non-null page on unchanged and returning Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder6 extends Lambda implements Function1 {
    public final Function1<PagedList<UserProfile2>, Unit> $callback;

    public ResultForwarder6(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList pagedList = (PagedList) o;
        // A null page throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        $callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
