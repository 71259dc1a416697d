/*
 * Forwards each page of beats to the wrapped callback and skips the call when the callback is
 * null, so a null callback is allowed. The constructor narrows a callback declared on a supertype
 * of the page with an unchecked cast.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendationCallback extends Lambda<Unit> implements Function1<PagedList<Beat>, Unit> {
    public final Function1<PagedList<Beat>, Unit> callback;

    @SuppressWarnings("unchecked")
    public RecommendationCallback(Function1<? super PagedList<Beat>, Unit> callback) {
        super(1);
        this.callback = (Function1<PagedList<Beat>, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(PagedList<Beat> pagedList) {
        Function1<PagedList<Beat>, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(pagedList);
        }
        return Unit.INSTANCE;
    }
}
