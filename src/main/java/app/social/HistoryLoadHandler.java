/*
 * Handles a loaded page of saved media by replacing the presenter's media list with a new
 * TrackingPagedList keyed by MediaIdMapper and filled with just this page. Any earlier pages held
 * by the presenter are dropped. The callback then receives this page's items and its can-load-more
 * flag.
 */
package app.social;

import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.MediaSaved;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryLoadHandler extends Lambda<Unit> implements Function1<PagedList<MediaSaved>, Unit> {
    public final BookmarkMediaPresenter presenter;
    public final Function2<ArrayList<MediaSaved>, Boolean, Unit> onItems;

    public HistoryLoadHandler(BookmarkMediaPresenter presenter, Function2<ArrayList<MediaSaved>, Boolean, Unit> onItems) {
        super(1);
        this.presenter = presenter;
        this.onItems = onItems;
    }

    @Override
    public Unit invoke(PagedList<MediaSaved> data) {
        BookmarkMediaPresenter commentInfoPresenter = this.presenter;
        TrackingPagedList trackingPagedList = new TrackingPagedList<>(MediaIdMapper.INSTANCE);
        trackingPagedList.append(data);
        // Assigned before onItems runs, so the callback already sees the new list on the
        // presenter.
        commentInfoPresenter.media = trackingPagedList;
        this.onItems.invoke(data.getItems(), data.canLoadMore());
        return Unit.INSTANCE;
    }
}
