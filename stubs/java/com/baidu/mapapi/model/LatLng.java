// Stand-in for Baidu Maps' LatLng (the Baidu map SDK is served by no reachable registry; only old
// files of the app name it): a latitude and longitude.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
