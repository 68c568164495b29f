// Stand-in for Google Maps' Polyline (see LatLng): a line kept by the stand-in GoogleMap until it
// is removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final Runnable onChange;
    private final PolylineOptions options;

    /** Made by the stand-in GoogleMap, which keeps it in {@code owner}. */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable onChange) {
        this.options = options;
        this.owner = owner;
        this.onChange = onChange;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public List<PatternItem> getPattern() {
        return options.getPattern();
    }

    public void remove() {
        if (owner.remove(this)) {
            onChange.run();
        }
    }
}
