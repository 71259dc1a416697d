/*
 * Shows one loaded cover bitmap in the map presenter's AlbumView, together with the
 * RecordClusterSection given at construction.
 */
package presenter.callbacks;

import android.graphics.Bitmap;
import app.callback2.AlbumView;
import app.error.AppUtils;
import app.model2.RecordClusterSection;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapBitmapAction extends Lambda<Unit> implements Function1<Bitmap, Unit> {

    public final MapPresenterImpl presenter;

    /**
     * Fixed for each instance, so every bitmap this action handles is shown against the same
     * section. A different section needs its own action.
     */
    public final RecordClusterSection section;

    public MapBitmapAction(MapPresenterImpl mapPresenterImpl, RecordClusterSection recordClusterSection) {
        super(1);
        this.presenter = mapPresenterImpl;
        this.section = recordClusterSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Bitmap image) {
        Bitmap bitmap = image;
        // A null bitmap fails here, before the view is touched.
        Intrinsics.checkNotNullParameter(bitmap, "it");
        AlbumView albumView = this.presenter.view;
        if (albumView != null) {
            // The bitmap goes through AppUtils.singletonListOf, so showCovers is called once per
            // bitmap with a one-item collection.
            albumView.showCovers(AppUtils.singletonListOf(bitmap), this.section);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
