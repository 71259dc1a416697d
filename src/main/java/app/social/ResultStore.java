/*
 * Records each result in the shared holder and then forwards it to the callback, so later readers
 * of holder.lastResult see the most recent list.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.UserProfile2;
import app.model.list.FuzzyPagedList;

public final class ResultStore extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<FuzzyPagedList<UserProfile2>, kotlin.Unit> {
    public final Function1<FuzzyPagedList<UserProfile2>, kotlin.Unit> callback;
    public final ResultHolder holder;

    public ResultStore(ResultHolder resultHolder, Function1 resultCallback) {
        super(1);
        this.holder = resultHolder;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.Unit invoke(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
        FuzzyPagedList<UserProfile2> fuzzyPagedList2 = fuzzyPagedList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fuzzyPagedList2, "result");
        // The result is stored before the callback runs, so code inside the callback already sees
        // it, and an exception from the callback leaves it stored.
        this.holder.lastResult = fuzzyPagedList2;
        this.callback.invoke(fuzzyPagedList2);
        return kotlin.Unit.INSTANCE;
    }
}
