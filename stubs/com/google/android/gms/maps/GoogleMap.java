// Stand-in for Play services maps (no Play services here): keeps the camera and the markers (nothing is drawn), tells
// the listeners of camera moves, and hands a tap on its surface to the marker under it.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final View surface;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TileOverlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private MapStyleOptions style;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(View surface) {
        this.surface = surface;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style != null;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Nothing in this stub ever asks the overlay's TileProvider for tiles; it only keeps the
     * overlay in a list, whereas the real map calls getTile for the tiles in view.
     */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        overlays.add(overlay);
        return overlay;
    }

    /** Moves at once: the move listener hears it now, the idle listener once the main thread is free. */
    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Projection getProjection() {
        float density = surface.getResources().getDisplayMetrics().density;
        int width = surface.getWidth() > 0 ? surface.getWidth() : surface.getResources().getDisplayMetrics().widthPixels;
        int height = surface.getHeight() > 0 ? surface.getHeight() : surface.getResources().getDisplayMetrics().heightPixels;
        return new Projection(target, 256 * density * Math.pow(2, zoom), width, height);
    }

    /** A tap at (x, y) of the surface goes to the topmost marker whose icon covers it. */
    boolean tap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : markers) {
            if (marker.covers(projection.toScreenLocation(marker.getPosition()), x, y) && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        // When no listener is set or it returns false, this stub does nothing more, whereas the
        // real map's default then centres the camera on the marker and opens its info window.
        return hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit);
    }
}
