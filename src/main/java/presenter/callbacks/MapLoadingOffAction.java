/*
 * Clears the presenter's initialized flag and calls view.setRefreshing(false), only on a
 * true-to-false change. Later calls while it is false make no view call.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MapPresenterImpl;

import app.callback2.AlbumView;

public final class MapLoadingOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapPresenterImpl presenter;

    public MapLoadingOffAction(MapPresenterImpl mapPresenterImpl) {
        super(0);
        this.presenter = mapPresenterImpl;
    }

    @Override
    public final Object invoke() {
        MapPresenterImpl mapPresenterImpl = this.presenter;
        if (mapPresenterImpl.initialized) {
            // The flag is cleared first, so an unset view throws
            // UninitializedPropertyAccessException after initialized is already false.
            mapPresenterImpl.initialized = false;
            AlbumView view = mapPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setRefreshing(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
