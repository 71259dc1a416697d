/*
 * A one-argument function that receives a list and passes it to the map presenter's view as
 * covers, together with the RecordClusterSection captured at construction.
 */
package presenter.callbacks;

import app.callback2.AlbumView;
import app.model2.RecordClusterSection;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;

import java.util.List;

public final class MapResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * This is fixed for the handler's lifetime, so every list it receives is shown with this same
     * section.
     */
    public final RecordClusterSection $filter;
    public final MapPresenterImpl presenter;

    public MapResultHandler(MapPresenterImpl mapPresenterImpl, RecordClusterSection recordClusterSection) {
        super(1);
        this.presenter = mapPresenterImpl;
        this.$filter = recordClusterSection;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        AlbumView view = this.presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The list's null check comes after the view check, so a missing view is reported first.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        view.showCovers(list, this.$filter);
        return kotlin.Unit.INSTANCE;
    }
}
