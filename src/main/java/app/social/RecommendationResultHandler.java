package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the first page of recommendations, with the beat they were asked for, on the manager so
 * that further pages continue from it; then hands the page on.
 */
public final class RecommendationResultHandler extends Lambda implements Function1 {
    public final RecommendationBeatManager manager;
    public final String beatId;
    public final kotlin.jvm.functions.Function2<Object, Object, Unit> onResult;

    public RecommendationResultHandler(RecommendationBeatManager manager, String beatId, kotlin.jvm.functions.Function2 onResult) {
        super(1);
        this.manager = manager;
        this.beatId = beatId;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<Beat> page = (PagedList<Beat>) obj;
        Intrinsics.checkNotNullParameter(page, "it");
        this.manager.updateRecording(page, this.beatId);
        this.onResult.invoke(page, page.getHasMore());
        return Unit.INSTANCE;
    }
}
