/*
 * Passes a loaded PagedList of Beat to the stored success callback and returns Unit. A null page
 * is rejected by the parameter check, so the callback runs only with a page, once for each invoke.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultRelay extends Lambda<Unit> implements Function1<PagedList<Beat>, Unit> {
    public final Function1<PagedList<Beat>, Unit> onResult;

    public ResultRelay(Function1 successCallback) {
        super(1);
        this.onResult = successCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PagedList<Beat> pagedList) {
        PagedList<Beat> result = pagedList;
        Intrinsics.checkNotNullParameter(result, "it");
        this.onResult.invoke(result);
        return Unit.INSTANCE;
    }
}
