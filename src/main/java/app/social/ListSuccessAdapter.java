/*
 * Receives a PagedList of UserProfile2, rejects null, forwards it unchanged to the wrapped
 * callback and returns Unit. The super(1) call marks the function as taking one argument.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<UserProfile2>, Unit> callback;

    public ListSuccessAdapter(Function1 rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        // A null page fails here with the parameter name it, before the callback is called.
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
