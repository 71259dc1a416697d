/*
 * Receives a loaded page and forwards it to onLoaded. When the request was made without
 * loadMoreInfo, it first sets the repository's backoffUntil to the current time in milliseconds.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

public final class TimestampedListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<?>, kotlin.Unit> {

    public final kotlin.jvm.functions.Function1<PagedList<?>, kotlin.Unit> onLoaded;
    public final LoadMoreInfo loadMoreInfo;
    public final GroupChatRepository repository;

    public TimestampedListHandler(LoadMoreInfo loadMoreInfo, GroupChatRepository repository, Function1 onLoaded) {
        super(1);
        this.loadMoreInfo = loadMoreInfo;
        this.repository = repository;
        this.onLoaded = onLoaded ;
    }

    @Override
    public final kotlin.Unit invoke(PagedList<?> it) {
        PagedList<?> it1 = it;
        // Only loads made with a null loadMoreInfo update backoffUntil; loads that carry a
        // LoadMoreInfo leave it as it was.
        if (loadMoreInfo == null) {
            repository.backoffUntil = System.currentTimeMillis();
        }

        kotlin.jvm.functions.Function1<PagedList<?>, kotlin.Unit> handler = onLoaded;
        // A null page throws NullPointerException here, after any backoffUntil update but before
        // onLoaded runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it1, "it");
        handler.invoke(it1);
        return kotlin.Unit.INSTANCE;
    }

}
