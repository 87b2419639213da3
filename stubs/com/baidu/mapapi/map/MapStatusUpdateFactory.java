// A plain stand-in for the Baidu map SDK's MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus.Builder(current).target(target).build();
            }
        };
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus.Builder(current).zoom(zoom).build();
            }
        };
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                MapStatus.Builder builder = new MapStatus.Builder(current);
                if (status.target != null) {
                    builder.target(status.target);
                }
                if (!Float.isNaN(status.zoom)) {
                    builder.zoom(status.zoom);
                }
                if (status.targetScreen != null) {
                    builder.targetScreen(status.targetScreen);
                }
                return builder.build();
            }
        };
    }

    /** Centres the bounds and takes the largest zoom at which they fit a width x height area. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int viewWidth, int viewHeight) {
                if (bounds == null) {
                    return current;
                }
                int w = width > 0 ? width : viewWidth;
                int h = height > 0 ? height : viewHeight;
                float zoom = Projection.MAX_ZOOM;
                while (zoom > Projection.MIN_ZOOM) {
                    double dx = Math.abs(Projection.worldX(bounds.northeast.longitude, zoom)
                            - Projection.worldX(bounds.southwest.longitude, zoom));
                    double dy = Math.abs(Projection.worldY(bounds.northeast.latitude, zoom)
                            - Projection.worldY(bounds.southwest.latitude, zoom));
                    if (dx <= w * 0.9 && dy <= h * 0.9) {
                        break;
                    }
                    zoom -= 1;
                }
                return new MapStatus.Builder(current).target(bounds.getCenter()).zoom(zoom).build();
            }
        };
    }
}
