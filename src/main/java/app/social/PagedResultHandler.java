/*
 * Handles a page of beats for one query: passes the page and its query to
 * repository.updateRecording, then reports the page's items and has-more flag to callback when one
 * was given.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Beat;
import app.model.list.PagedList;

public final class PagedResultHandler extends Lambda implements Function1 {
    public final RecommendationBeatManager repository;
    public final String query;
    public final Function2<ArrayList<Beat>, Boolean, Unit> callback;

    public PagedResultHandler(
            RecommendationBeatManager repository,
            String query,
            Function2 callback) {
        super(1);
        this.repository = repository;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        PagedList result = (PagedList) p1;
        Intrinsics.checkNotNullParameter(result, "result");

        this.repository.updateRecording(result, this.query);
        // callback is optional; when it is null, the page is still recorded in the repository but
        // no one is told.
        Function2 callback = this.callback;
        if (callback != null)
            callback.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }
}
