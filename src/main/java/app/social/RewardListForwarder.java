/*
 * Passes a page of rewards to the wrapped callback after a null check and returns Unit, adapting
 * the callback to a Function1 a subscriber can use.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.Reward2;

public final class RewardListForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<Reward2>, kotlin.Unit> {
    public final Function1<PagedList<Reward2>, kotlin.Unit> callback;

    public RewardListForwarder(Function1 rewardListCallback) {
        super(1);
        callback = rewardListCallback;
    }

    @Override
    public final kotlin.Unit invoke(PagedList<Reward2> it) {
        // A null page throws here before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return kotlin.Unit.INSTANCE;
    }
}
