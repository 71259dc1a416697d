/*
 * Forwards a paged list of any element type to a wrapped callback, rejecting null first, as an
 * arity-one Kotlin Lambda returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;

public final class HeartForwarder extends Lambda implements Function1 {
    public final Function1<PagedList<?>, Unit> $callback;

    public HeartForwarder(Function1 errorHandler) {
        super(1);
        this.$callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "it");
        this.$callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
