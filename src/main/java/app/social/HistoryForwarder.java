/*
 * Relays a PagedList of UserProfile2 entries unchanged to the wrapped callback and returns Unit.
 * Null is rejected with a NullPointerException first; the generic element type is erased and is
 * not checked here.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.UserProfile2;

public final class HistoryForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<PagedList<UserProfile2>, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        PagedList it2 = (PagedList) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public HistoryForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<PagedList<UserProfile2>, kotlin.Unit>) callback;
    }
}
