/*
 * Callback with no arguments that asks the map screen to refresh its map. It returns Unit so it
 * can serve as a Kotlin Function0.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapActivityAction extends Lambda implements Function0 {
    public final MapActivity activity;

    public MapActivityAction(MapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.refreshMap();
        return Unit.INSTANCE;
    }
}
