// Stand-in for Play services maps (no Play services here): a marker kept by the map until removed.
package com.google.android.gms.maps.model;

import android.graphics.Point;
import java.util.List;

public final class Marker {
    private final List<Marker> onMap;
    private final LatLng position;
    private final float anchorU;
    private final float anchorV;
    private final float zIndex;
    private BitmapDescriptor icon;
    private float alpha = 1f;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
        this.icon = options.icon;
    }

    public void remove() {
        onMap.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Whether the icon, drawn with its anchor at the screen point, covers (x, y); a marker without an icon is 48 px square. */
    public boolean covers(Point at, float x, float y) {
        int width = icon != null && icon.bitmap != null ? icon.bitmap.getWidth() : 48;
        int height = icon != null && icon.bitmap != null ? icon.bitmap.getHeight() : 48;
        float left = at.x - anchorU * width;
        float top = at.y - anchorV * height;
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }
}
