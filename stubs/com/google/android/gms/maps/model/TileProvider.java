// Stand-in for Play services maps (no Play services here): the tiles of an overlay, as the heatmap library makes them.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
