/*
 * Casts its argument to PagedList, rejects null, and hands the page unchanged to the wrapped
 * callback, returning Unit instead of the callback's result.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public PageForwarder(Function1 onSuccess) {
        super(1);
        callback = onSuccess;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList it = (PagedList)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
