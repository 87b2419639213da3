// A plain stand-in for the Baidu map SDK's BaiduMap: the state of one MapView (status, overlays,
// info window, own-location dot) and its listeners. There are no map tiles; MapView draws a plain
// backdrop with the overlays on it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status;
    InfoWindow infoWindow;
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMarkerClickListener markerClickListener;
    OnMapLoadedCallback mapLoadedCallback;
    OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
        this.status = new MapStatus.Builder().target(defaultTarget()).zoom(12f).build();
    }

    /** The map starts on the location the system properties give (app.location.lat/lng). */
    private static LatLng defaultTarget() {
        return new LatLng(property("app.location.lat", 31.230416), property("app.location.lng", 121.473701));
    }

    private static double property(String name, double def) {
        try {
            String value = System.getProperty(name);
            return value == null || value.trim().isEmpty() ? def : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        redraw();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        redraw();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            redraw();
        }
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        view.setInfoWindowView(null);
        redraw();
    }

    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
        view.setInfoWindowView(window == null ? null : window.view);
        redraw();
    }

    public void hideInfoWindow() {
        showInfoWindow(null);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        // The listener hears start, change and finish within this one call, before setMapStatus
        // returns, while Baidu's map reports them later as the view moves.
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
        status = update.apply(status, view.getWidth(), view.getHeight());
        if (Float.isNaN(status.zoom)) {
            status = new MapStatus.Builder(status).zoom(12f).build();
        }
        float zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, status.zoom));
        if (zoom != status.zoom) {
            status = new MapStatus.Builder(status).zoom(zoom).build();
        }
        redraw();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** Moves the map at once: the stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.mapLoadedCallback = callback;
        view.onLoadedCallbackSet();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    void redraw() {
        view.requestLayout();
        view.invalidate();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
