/*
 * A success callback that receives a PagedList of Beat items, checks that it is non-null, and
 * hands the same page object to $onSuccess without wrapping or changing it, then returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.Beat;
import app.model.list.PagedList;

public final class ResultSuccessHandler extends Lambda implements Function1 {
    public ResultSuccessHandler(Function1 $onSuccess) {
        super(1);
        this.$onSuccess = $onSuccess;
    }

    @Override public final Object invoke(Object o) {
        PagedList it = (PagedList) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onSuccess.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<PagedList<Beat>, Unit> $onSuccess;
}
