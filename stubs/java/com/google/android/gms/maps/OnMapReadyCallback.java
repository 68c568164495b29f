// Stand-in for Google Maps' OnMapReadyCallback (see GoogleMap): told on the main thread when the
// stand-in map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
