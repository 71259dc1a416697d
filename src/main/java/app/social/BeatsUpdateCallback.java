/*
 * Handles a loaded page of beats. It passes the page and BeatIdComparator2.instance to the
 * manager's beats list, then reports the page's items and hasMore flag to the optional onLoaded
 * listener. The update always runs before the listener is called.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.Beat;
import java.util.ArrayList;

public final class BeatsUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecommendationBeatManager viewModel;
    public final kotlin.jvm.functions.Function2<ArrayList<Beat>, Boolean, kotlin.Unit> onLoaded;

    @Override
    public final Object invoke(Object result) {
        PagedList result2 = (PagedList) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        BreakSlotList beats = this.viewModel.beats;
        // If beats was never set, UninitializedPropertyAccessException is thrown, and neither
        // update nor onLoaded runs.
        if (beats != null) {
            beats.update(result2, BeatIdComparator2.instance);
            kotlin.jvm.functions.Function2<ArrayList<Beat>, Boolean, kotlin.Unit> function2 = this.onLoaded;
            // onLoaded may be null; the page is still applied to beats, but no one is notified.
            if (function2 != null) {
                function2.invoke(result2.getItems(), Boolean.valueOf(result2.getHasMore()));
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("beats");
        // This line is never reached, because the call above always throws.
        throw null;
    }

    public BeatsUpdateCallback(RecommendationBeatManager viewModel, Function2 onLoaded) {
        super(1);
        this.viewModel = viewModel;
        this.onLoaded = (kotlin.jvm.functions.Function2<ArrayList<Beat>, Boolean, kotlin.Unit>) onLoaded;
    }
}
