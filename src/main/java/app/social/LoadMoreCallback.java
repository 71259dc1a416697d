/*
 * Handles one page of explore feed results: it passes the page to
 * ExploreFeedRepository.mergeSuggestions together with the owner, then reads owner.feed and
 * reports it to onLoaded along with the next page info.
 */
package app.social;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreCallback extends Lambda implements Function1 {

    public final ExploreFeedRepository owner;
    public final Function2<PagedList<Post>, LoadMoreInfo, Unit> onLoaded;

    @Override
    public final Object invoke(Object o) {
        PagedList more = (PagedList) o;
        Intrinsics.checkNotNullParameter(more, "more");
        ExploreFeedRepository.mergeSuggestions(owner, more);
        PagedList<Post> d = owner.feed;
        if (d != null) {
            // When the page says nothing more can load, null is passed as the load-more info; if
            // owner.feed is still null, onLoaded is not called at all.
            onLoaded.invoke(d, more.canLoadMore() ? more.getLoadMoreInfo() : null);
        }
        return Unit.INSTANCE;
    }

    public LoadMoreCallback(ExploreFeedRepository owner, Function2<PagedList<Post>, LoadMoreInfo, Unit> onLoaded) {
        super(1);
        this.owner = owner;
        this.onLoaded = onLoaded;
    }
}
