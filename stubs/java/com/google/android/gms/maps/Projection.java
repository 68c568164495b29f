// Stand-in for Google Maps' Projection (see GoogleMap): screen points and coordinates by Web
// Mercator math, for the camera and map size at the time it was taken. The world is 256 dp wide
// at zoom 0 and doubles with each zoom level; the camera target sits in the middle of the map.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE_SIZE_DP = 256.0;
    private static final double MAX_SIN_LAT = 0.9999;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = worldSize(camera.zoom, density);
    }

    static double worldSize(float zoom, float density) {
        return TILE_SIZE_DP * density * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double mercatorY(double latitude) {
        double sin = Math.max(-MAX_SIN_LAT, Math.min(MAX_SIN_LAT, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double n = Math.PI * (1 - 2 * y);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x * 360.0 - 180.0);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = (mercatorX(location.longitude) - mercatorX(camera.target.longitude));
        // The shorter way round the world.
        if (dx > 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx * worldSize),
                (int) Math.round(height / 2.0 + dy * worldSize));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / worldSize;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / worldSize;
        return fromMercator(x, Math.max(0, Math.min(1, y)));
    }

    /** The map neither turns nor tilts: its corners are those of a latitude/longitude box. */
    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = fromScreenLocation(new Point(0, 0));
        LatLng bottomRight = fromScreenLocation(new Point(width, height));
        if (width >= worldSize) {
            // The whole width of the world is on screen.
            return new VisibleRegion(new LatLngBounds(new LatLng(bottomRight.latitude, -180),
                    new LatLng(topLeft.latitude, 179.999999)));
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(bottomRight.latitude, topLeft.longitude),
                new LatLng(topLeft.latitude, bottomRight.longitude)));
    }
}
