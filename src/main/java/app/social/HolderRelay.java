package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolderRelay extends Lambda<Unit> implements Function1<PagedList<?>, Unit> {
    public final Function1<PagedList<?>, Unit> callback;

    public HolderRelay(Function1<PagedList<?>, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(PagedList<?> pagedList) {
        // A null page fails here. Otherwise the list is handed to the callback unchanged.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
