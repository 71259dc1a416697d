package app.social;

import app.model.list.PagedList;
import app.model2.RewardHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a non-null page of reward history to the success callback. The callback must be a
 * Function1, or construction throws ClassCastException.
 */
public final class ResultForwarder8 extends Lambda implements Function1 {
    public final Function1<PagedList<RewardHistory>, Unit> callback;

    @Override
    public Object invoke(Object value) {
        PagedList page = (PagedList)value;
        Intrinsics.checkNotNullParameter(page, "it");
        this.callback.invoke(page);
        return Unit.INSTANCE;
    }

    public ResultForwarder8(Function1 onSuccess) {
        super(1);
        Function1 successFunction = (Function1)onSuccess;
        this.callback = successFunction;
    }
}
