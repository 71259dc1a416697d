/*
 * Kotlin function reference bound to a MapActivity under the name updateMarkerMyLocationState. Its
 * invoke does that work directly: it builds a new my-location icon and applies it to the
 * activity's my-location marker. The receiver read in invoke is the activity given to the
 * constructor.
 */
package app.ui.callbacks;

import android.os.RemoteException;

import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapMarkerStateFunction extends FunctionReference implements Function0 {
    public MapMarkerStateFunction(MapActivity mapActivity) {
        super(0, mapActivity, MapActivity.class, "updateMarkerMyLocationState", "updateMarkerMyLocationState()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MapActivity mapActivity = (MapActivity) this.receiver;
        // The icon is built even when there is no marker to apply it to.
        BitmapDescriptor myLocationIcon = mapActivity.createMyLocationIcon();
        Marker mapMarker = mapActivity.getMyLocationMarker();
        // With no marker yet, nothing changes and invoke still returns Unit.
        if (mapMarker != null) {
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                mapMarker.setIcon(myLocationIcon);
            } catch (RemoteException e) {
                // Rethrown wrapped in RuntimeRemoteException, which is unchecked because invoke
                // declares no exceptions.
                throw new RuntimeRemoteException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
