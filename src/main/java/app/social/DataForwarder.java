/*
 * Hands a fuzzy paged list of user profiles to a wrapped callback, unchanged, through an arity-one
 * Kotlin Lambda.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public final class DataForwarder extends Lambda implements Function1 {
    public final Function1<FuzzyPagedList<UserProfile2>, Unit> $callback;

    public DataForwarder(Function1 resultCallback) {
        super(1);
        this.$callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuzzyPagedList fuzzyPagedList = (FuzzyPagedList) obj;
        // A null list passes the cast but fails this check, so the callback only ever sees a real
        // list; other types fail the cast.
        Intrinsics.checkNotNullParameter(fuzzyPagedList, "data");
        this.$callback.invoke(fuzzyPagedList);
        return Unit.INSTANCE;
    }
}
