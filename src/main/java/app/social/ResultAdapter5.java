/*
 * Wraps a callback for a page of Beat as an untyped Function1; the argument is cast to a raw
 * PagedList, so its element type is not checked here.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter5 extends Lambda implements Function1 {
    public final Function1<PagedList<Beat>, Unit> callback;

    public ResultAdapter5(Function1<? super PagedList<Beat>, Unit> callback) {
        super(1);
        this.callback = (Function1<PagedList<Beat>, Unit>) (Function1) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null page throws before the callback runs.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
