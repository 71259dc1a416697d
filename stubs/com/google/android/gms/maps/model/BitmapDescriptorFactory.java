// Stand-in for Play services maps (no Play services here): makes marker icons; the default marker has no image of its own.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
