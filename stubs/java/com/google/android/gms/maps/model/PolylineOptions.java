// Stand-in for Google Maps' PolylineOptions (see LatLng): the points and stroke of a line.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real class, this stub has no add for single points and no geodesic, clickable or
 * visible setters.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;
    private float zIndex;
    private List<PatternItem> pattern;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }
}
