// Stand-in for Google Maps' CameraUpdate (see GoogleMap): a camera move, worked out against the
// map's camera and size when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            return new CameraPosition(target, zoom != null ? zoom : current.zoom);
        }
        // The bounds' middle in Mercator space, and the largest zoom at which they fit inside
        // the map less the padding on each side.
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        LatLng center = Projection.fromMercator((west + east) / 2, (north + south) / 2);
        int usableWidth = width - 2 * padding;
        int usableHeight = height - 2 * padding;
        if (usableWidth <= 0 || usableHeight <= 0) {
            return new CameraPosition(center, current.zoom);
        }
        double world0 = Projection.worldSize(0, density);
        double spanX = Math.max((east - west) * world0, 1e-9);
        double spanY = Math.max((south - north) * world0, 1e-9);
        double fit = Math.log(Math.min(usableWidth / spanX, usableHeight / spanY)) / Math.log(2);
        return new CameraPosition(center, (float) fit);
    }
}
