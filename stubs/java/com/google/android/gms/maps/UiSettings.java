// Stand-in for Google Maps' UiSettings (see GoogleMap): the map's gesture and button switches. The
// stand-in map neither turns nor tilts and shows no buttons, so they change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
