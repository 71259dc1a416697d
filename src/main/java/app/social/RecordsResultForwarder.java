/*
 * Adapts a ForwardResultToView callback to a raw Function1 for MapPresenter.fetchNearbyPlaces,
 * casting each delivered value to PagedList and passing it on.
 */
package app.social;

import kotlin.Unit;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.presenter.impl.ForwardResultToView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a page of records loaded by location to the wrapped callback.
 */
public final class RecordsResultForwarder extends Lambda implements Function1 {
    public final Function1<PagedList<KaraokeRecord>, Unit> callback;

    public RecordsResultForwarder(ForwardResultToView callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast uses the raw PagedList type, so element types are not checked; a value that is
        // not a PagedList throws ClassCastException.
        PagedList pagedList = (PagedList) obj;
        this.callback.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
