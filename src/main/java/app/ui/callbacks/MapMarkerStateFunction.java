package app.ui.callbacks;

import android.os.RemoteException;

import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import app.tagged.ar;

/**
 * Function reference bound to a MapActivity, reported as updateMarkerMyLocationState, that
 * refreshes the location marker's icon.
 */
public final class MapMarkerStateFunction extends FunctionReference implements Function0 {
    public MapMarkerStateFunction(MapActivity mapActivity) {
        super(0, mapActivity, MapActivity.class, "updateMarkerMyLocationState", "updateMarkerMyLocationState()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MapActivity mapActivity = (MapActivity) this.receiver;
        // The icon is created even when there is no marker, and then dropped.
        ar myLocationIcon = mapActivity.createMyLocationIcon();
        k9.b_2 mapMarker = mapActivity.locationMarker;
        // Without a marker nothing changes.
        if (mapMarker != null) {
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                r8.b_2 iconWrapper = (r8.b_2) myLocationIcon.b;
                mapMarker.a.q(iconWrapper);
            } catch (RemoteException e) {
                // Rethrown wrapped in k9.d_2, which must be unchecked because invoke declares no
                // exceptions.
                throw new k9.d_2(e);
            }
        }
        return Unit.INSTANCE;
    }
}
