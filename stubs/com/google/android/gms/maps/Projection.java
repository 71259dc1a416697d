// Stand-in for Play services maps (no Play services here): Web Mercator between the map's pixels and positions.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final LatLng center;
    private final double worldSize;
    private final int width;
    private final int height;

    /** worldSize: the whole world's width in pixels at the camera's zoom (256 dp a tile, 2^zoom tiles). */
    Projection(LatLng center, double worldSize, int width, int height) {
        this.center = center;
        this.worldSize = worldSize;
        this.width = width;
        this.height = height;
    }

    private double x(LatLng p) {
        return (p.longitude + 180) / 360 * worldSize;
    }

    private double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    /**
     * The camera here has no bearing or tilt, so the screen is a plain north-up Mercator window;
     * the real projection also applies bearing and tilt.
     */
    public Point toScreenLocation(LatLng position) {
        return new Point((int) Math.round(x(position) - x(center) + width / 2.0), (int) Math.round(y(position) - y(center) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double px = x(center) + point.x - width / 2.0;
        double py = y(center) + point.y - height / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize))));
        return new LatLng(lat, px / worldSize * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
