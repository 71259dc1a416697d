/*
 * Relays a list of paged lists unchanged to the wrapped callback and returns Unit. The argument
 * must be an ArrayList, or the cast throws ClassCastException; null is rejected with a
 * NullPointerException.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import java.util.ArrayList;

public final class ListForwarder3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        ArrayList it2 = (ArrayList) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public ListForwarder3(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit>) callback;
    }
}
