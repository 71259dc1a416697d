/*
 * Sets initialized and calls view.setRefreshing(true), only on a false-to-true change. While
 * initialized is true, the call just returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MapPresenterImpl;

import app.callback2.AlbumView;

public final class MapLoadingOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapPresenterImpl presenter;

    public MapLoadingOnAction(MapPresenterImpl mapPresenterImpl) {
        super(0);
        this.presenter = mapPresenterImpl;
    }

    @Override
    public final Object invoke() {
        MapPresenterImpl mapPresenterImpl = this.presenter;
        if (!mapPresenterImpl.initialized) {
            // Because the flag is set first, a missing view throws with initialized already true.
            mapPresenterImpl.initialized = true;
            AlbumView view = mapPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setRefreshing(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
