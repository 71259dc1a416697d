/*
 * Continues an explore-feed load once the section list arrives. It clears the repository's cached
 * suggestions and feed, asks the API for suggested posts in one section, and subscribes with two
 * handlers that each receive the section list and the caller's callback.
 */
package app.social;

import app.model.list.PagedList;
import io.reactivex.Single;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreSectionsMapper extends Lambda implements Function1 {
    public final ExploreFeedRepository presenter;

    public final String sectionId;
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;

    public ExploreSectionsMapper(ExploreFeedRepository exploreFeedPresenter, String str, Function1<ArrayList<PagedList<?>>, Unit> function1) {
        super(1);
        this.presenter = exploreFeedPresenter;
        this.sectionId = str;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PagedList<?>> arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "sections");
        ExploreFeedRepository exploreFeedPresenter = this.presenter;
        // Both cached fields are nulled before the new request is made, so no data from an earlier
        // load stays in them while this one is pending.
        exploreFeedPresenter.suggestions = null;
        exploreFeedPresenter.feed = null;
        Single exploreSuggestPost = exploreFeedPresenter.api.getExploreSuggestPost(this.sectionId);
        ExploreFeedRepository exploreFeedPresenter2 = this.presenter;
        // PlaceholderFilter takes subscribeSingle's error slot and BeatItemsRefresher its success
        // slot; both are built with the same section list and callback.
        exploreFeedPresenter2.subscribeSingle(exploreSuggestPost, new PlaceholderFilter(exploreFeedPresenter2, arrayList, this.callback), new BeatItemsRefresher(this.presenter, arrayList, this.callback));
        return Unit.INSTANCE;
    }
}
