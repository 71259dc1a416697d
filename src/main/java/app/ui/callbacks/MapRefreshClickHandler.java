/*
 * Click callback on the map screen. It calls finishToMain on the captured activity whichever view
 * was clicked, and the view argument is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.MapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapRefreshClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final MapActivity activity;

    public MapRefreshClickHandler(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        this.activity.finishToMain();
    }
}
