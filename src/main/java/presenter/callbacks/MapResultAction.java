/*
 * Hands a loaded PagedList of tracks to the map presenter's AlbumView through showTracks, without
 * changing the list.
 */
package presenter.callbacks;

import app.callback2.AlbumView;
import app.model.list.PagedList;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapResultAction extends Lambda<Unit> implements Function1<PagedList, Unit> {

    public final MapPresenterImpl presenter;

    public MapResultAction(MapPresenterImpl mapPresenterImpl) {
        super(1);
        this.presenter = mapPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(PagedList list) {
        PagedList pagedList = list;
        // A null list fails here, so showTracks never receives null from this action.
        Intrinsics.checkNotNullParameter(pagedList, "it");
        AlbumView albumView = this.presenter.view;
        if (albumView != null) {
            albumView.showTracks(pagedList);
            return Unit.INSTANCE;
        }
        // If the view was never set, the list is dropped and UninitializedPropertyAccessException
        // is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
