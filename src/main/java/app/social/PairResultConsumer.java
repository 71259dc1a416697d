/*
 * Adapts a consumer of a pair (a paged list of Banner plus a String) to an untyped one-argument
 * function, forwarding each non-null pair unchanged and returning Unit.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Banner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairResultConsumer extends Lambda implements Function1 {
    public final Function1<Pair<? extends PagedList<Banner>, String>, Unit> $callback;

    public PairResultConsumer(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        // A null pair throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(pair, "it");
        $callback.invoke(pair);
        return Unit.INSTANCE;
    }
}
