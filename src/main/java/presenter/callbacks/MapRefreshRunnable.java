/*
 * An RxJava Action that tells the map presenter's AlbumView to show its empty state when run. It
 * takes no value, so it fits the completion slot of an RxJava subscription. A null view throws
 * UninitializedPropertyAccessException instead of showing anything.
 */
package presenter.callbacks;

import app.callback2.AlbumView;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MapRefreshRunnable implements io.reactivex.functions.Action {
    public final MapPresenterImpl presenter;

    public MapRefreshRunnable(MapPresenterImpl mapPresenterImpl) {
        this.presenter = mapPresenterImpl;
    }

    @Override
    public final void run() {
        MapPresenterImpl mapPresenterImpl = this.presenter;
        Intrinsics.checkNotNullParameter(mapPresenterImpl, "this$0");
        AlbumView albumView = mapPresenterImpl.view;
        if (albumView != null) {
            albumView.showEmptyState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
