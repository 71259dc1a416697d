/*
 * A one-argument function that shows a list as covers on the map presenter's AlbumView, together
 * with the RecordClusterSection fixed when it was built. Each instance is therefore tied to a
 * single section.
 */
package presenter.callbacks;

import app.callback2.AlbumView;
import app.model2.RecordClusterSection;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapListConsumer extends Lambda<Unit> implements Function1<List, Unit> {
    public final MapPresenterImpl presenter;
    public final RecordClusterSection source;

    public MapListConsumer(MapPresenterImpl mapPresenterImpl, RecordClusterSection recordClusterSection) {
        super(1);
        this.presenter = mapPresenterImpl;
        this.source = recordClusterSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List list) {
        List list2 = list;
        AlbumView albumView = this.presenter.view;
        if (albumView != null) {
            // The list is checked only after the view is found. A null view throws
            // UninitializedPropertyAccessException first, and a null list then throws
            // NullPointerException. The raw List means its elements are not type-checked here.
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            albumView.showCovers(list2, this.source);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
