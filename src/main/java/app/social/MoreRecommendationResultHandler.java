/*
 * Acts as the success callback for a further page of beats, and each call grows the manager's
 * shared beats list by one page.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Appends a further page of recommendations to the manager's beats, then hands the page on.
 */
public final class MoreRecommendationResultHandler extends Lambda implements Function1 {
    public final RecommendationBeatManager manager;
    public final kotlin.jvm.functions.Function2<Object, Object, Unit> onResult;

    public MoreRecommendationResultHandler(RecommendationBeatManager manager, kotlin.jvm.functions.Function2 onResult) {
        super(1);
        this.manager = manager;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<Beat> page = (PagedList<Beat>) obj;
        Intrinsics.checkNotNullParameter(page, "it");
        // Appended before onResult runs, so the manager's beats already include this page when the
        // receiver reacts.
        this.manager.beats.append(page);
        // The second argument is the hasMore flag read from this same page.
        this.onResult.invoke(page, page.getHasMore());
        return Unit.INSTANCE;
    }
}
