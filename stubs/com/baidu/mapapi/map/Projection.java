// Part of the plain stand-in for the Baidu map SDK: web Mercator pixel coordinates of a point at a
// zoom level (a 256 pixel world at level 0).
package com.baidu.mapapi.map;

final class Projection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private Projection() {
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, float zoom) {
        double lat = Math.max(-85.05, Math.min(85.05, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }
}
