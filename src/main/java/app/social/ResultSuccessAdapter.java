/*
 * Receives a PagedList of DonationNotification, rejects null, forwards it unchanged to the wrapped
 * callback and returns Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.DonationNotification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSuccessAdapter extends Lambda implements Function1 {
    public final Function1<PagedList<DonationNotification>, Unit> callback;

    public ResultSuccessAdapter(Function1 rpc) {
        super(1);
        this.callback = rpc;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList result = (PagedList) obj;
        // Unlike the other adapters, a null here is reported under the parameter name result
        // rather than it.
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
