/*
 * Function that takes a new visible map region and zoom level and compares the region with the
 * presenter's last visible region. It calls loadClusters for the new region when the ratio of the
 * smaller area to the larger falls to or below overlapAreaThreshold. Each rectangle is built from
 * the far-left longitude and latitude, the near-right latitude and the far-right longitude.
 * lastVisibleRegion must be set before the first call, otherwise checkNotNull throws
 * NullPointerException.
 */
package presenter.callbacks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.garrato.karaoke.presenter.impl.MapPresenterImpl;

public final class MapRegionOverlapHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MapPresenterImpl presenter;

    public MapRegionOverlapHandler(MapPresenterImpl impl) {
        super(1);
        this.presenter = impl;
    }

    @Override
    public final Object invoke(Object obj) {
        MapPresenterImpl.BoundsBoxData boundsBoxData = (MapPresenterImpl.BoundsBoxData) obj;
        MapPresenterImpl impl = this.presenter;
        VisibleRegion visibleRegion = boundsBoxData.region;
        int zoom = boundsBoxData.zoom;
        double intersection = 0.0d;
        VisibleRegion lastRegion = impl.lastVisibleRegion;
        kotlin.jvm.internal.Intrinsics.checkNotNull(lastRegion);
        double lastLng1 = lastRegion.farLeft.longitude;
        VisibleRegion lastRegion2 = impl.lastVisibleRegion;
        kotlin.jvm.internal.Intrinsics.checkNotNull(lastRegion2);
        double lastLat1 = lastRegion2.nearRight.latitude;
        VisibleRegion lastRegion3 = impl.lastVisibleRegion;
        kotlin.jvm.internal.Intrinsics.checkNotNull(lastRegion3);
        double lastLng2 = lastRegion3.farRight.longitude;
        VisibleRegion lastRegion4 = impl.lastVisibleRegion;
        kotlin.jvm.internal.Intrinsics.checkNotNull(lastRegion4);
        double lastLat2 = lastRegion4.farLeft.latitude;
        LatLng latLng = visibleRegion.farLeft;
        double lng1 = latLng.longitude;
        double lat1 = visibleRegion.nearRight.latitude;
        double lng2 = visibleRegion.farRight.longitude;
        double lat2 = latLng.latitude;
        // Area of the last region in degrees, latitude span times longitude span; for example
        // latitudes 10 to 20 and longitudes 30 to 50 give 10 × 20 = 200.
        double lastArea = (lastLat2 - lastLat1) * (lastLng2 - lastLng1);
        // Clusters are reloaded when the new region shares too little area with the last one.
        if (impl.lastZoomLevel > zoom) {
            double regionLng2 = lng2;
            // When the zoom level has decreased, the width spans from the leftmost to the
            // rightmost edge of the two regions, and the height is their shared latitude band; for
            // example a new region at latitudes 12 to 18 and longitudes 20 to 60 against the
            // region above gives 40 × 6 = 240.
            double min = Math.min(lastLng1, lng1);
            double max = Math.max(lastLng2, regionLng2);
            double max2 = Math.max(lastLat1, lat1);
            double min2 = Math.min(lastLat2, lat2);
            if (max > min && min2 > max2) {
                intersection = (max - min) * (min2 - max2);
            }
            // The smaller area is divided by the larger, so the ratio lies between 0 and 1; 240
            // against 200 gives 200 / 240 ≈ 0.83. If both areas are 0, the ratio is NaN and
            // nothing reloads.
            if (intersection <= lastArea) {
                if (intersection / lastArea <= impl.overlapAreaThreshold) {
                    impl.loadClusters(visibleRegion, zoom, false);
                }
            } else if (lastArea / intersection <= impl.overlapAreaThreshold) {
                impl.loadClusters(visibleRegion, zoom, false);
            }
        } else {
            double regionLng2 = lng2;
            // For the same or a higher zoom level this is the plain intersection rectangle; for
            // example a new region at latitudes 15 to 25 and longitudes 40 to 60 against the
            // region above gives (50 − 40) × (20 − 15) = 50, a ratio of 0.25.
            double max3 = Math.max(lastLng1, lng1);
            double min3 = Math.min(lastLng2, regionLng2);
            double min4 = Math.min(lastLat2, lat2);
            double max4 = Math.max(lastLat1, lat1);
            // Regions that do not overlap leave intersection at 0, which gives a ratio of 0 and so
            // reloads whenever the threshold is 0 or more.
            if (min3 > max3 && min4 > max4) {
                intersection = (min3 - max3) * (min4 - max4);
            }
            if (intersection <= lastArea) {
                if (intersection / lastArea <= impl.overlapAreaThreshold) {
                    impl.loadClusters(visibleRegion, zoom, false);
                }
            } else if (lastArea / intersection <= impl.overlapAreaThreshold) {
                impl.loadClusters(visibleRegion, zoom, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
