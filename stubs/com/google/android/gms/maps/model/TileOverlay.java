// Stand-in for Play services maps (no Play services here): an overlay of tiles on the map (nothing is drawn).
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
