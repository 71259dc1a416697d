/*
 * Forwards each non-null paged list to the stored handler and returns Unit; the handler, typed to
 * accept PagedList or a supertype, is cast to the exact type.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListCallbackWrapper extends Lambda<Unit> implements Function1<PagedList<?>, Unit> {
    public final Function1<PagedList<?>, Unit> callback;

    public ItemListCallbackWrapper(Function1<? super PagedList<?>, Unit> function1) {
        super(1);
        this.callback = (Function1<PagedList<?>, Unit>) (Function1) function1;
    }


    @Override
    public final Unit invoke(PagedList<?> pagedList) {
        Function1<PagedList<?>, Unit> callback = this.callback;
        // checkNotNullExpressionValue fails on a null list before the handler runs.
        Intrinsics.checkNotNullExpressionValue(pagedList, "it");
        callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
